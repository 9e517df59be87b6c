package com.example.maidumall.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;

import java.lang.reflect.Field;

/** What the home tests share: the app from its start, taps on views without ids, the backend's state. */
final class Home {
    private Home() {
    }

    /** Launcher → privacy agreement → the main screen's home tab. */
    static Device start() {
        Device device = new Device();
        device.launch();
        assertTrue(device.click("button1") instanceof MainActivity);
        // the tab left open by an earlier test in this JVM (ConstantsCode.currentPage)
        if (!device.top().findViewById(R.id.tv_search).isShown()) {
            device.click("ll_layout_home");
        }
        return device;
    }

    static Activity tap(Device device, View view) {
        view.performClick();
        return device.settle();
    }

    /** Taps the first visible view under the nth view of this id whose text is this. */
    static Activity tapText(Device device, String idName, String text) {
        View found = withText(device.find(idName, 1), text);
        if (found == null) {
            throw new AssertionError("no '" + text + "' in " + idName + " on\n" + device.screen());
        }
        return tap(device, found);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity tapItem(Device device, RecyclerView list, int position) {
        list.scrollToPosition(position);
        device.settle();
        return tap(device, list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String text(Device device, String idName, int nth) {
        return ((TextView) device.find(idName, nth)).getText().toString();
    }

    /** A static field of the stand-in backend's Store. */
    @SuppressWarnings("unchecked")
    static <T> T store(String name) {
        try {
            Field f = Class.forName("com.example.stubserver.Store").getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
