/*
 * Checks that the generated binding for the dialog layout, inflated with attachToParent true, adds
 * its root to the parent and binds tvMsg and cancelDialogReallyTv.
 */
package com.example.maidumall.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void bindingInflatesItsLayoutAndBindsEveryView() {
        // A bare activity supplies a themed context for inflation.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);

        DialogXianeViewBinding binding =
                DialogXianeViewBinding.inflate(LayoutInflater.from(activity), parent, true);

        // assertSame checks identity: the parent's first child is the binding's own root.
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertNotNull(binding.tvMsg);
        assertNotNull(binding.cancelDialogReallyTv);
    }
}
