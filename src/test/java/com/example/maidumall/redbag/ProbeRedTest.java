package com.example.maidumall.redbag;

import android.content.Intent;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.redBag.controller.RedBagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProbeRedTest {
    @Test
    public void probe() {
        Device d = new Device();
        d.launch();
        d.click("button1");
        Session.logIn(d, "13912120001");
        int id = Backend.paidOrder("13912120001", 20301);
        System.out.println("PROBE order " + id);
        d.click("ll_layout_mine");
        System.out.println("PROBE0\n" + d.screen());
        d.click("tv_all_order");
        System.out.println("PROBE1\n" + d.screen());
        d.back();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RedBagActivity.class)
                .putIntegerArrayListExtra("orderIds", new ArrayList<>(List.of(id))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(i);
        d.settle();
        System.out.println("PROBE2\n" + d.screen());
        d.click("red_check");
        d.click("red_envelope_item", 2);
        System.out.println("PROBE3\n" + d.screen());
        d.settle();
        System.out.println("PROBE4\n" + d.screen());
        d.click("ll_layout_mine");
        d.click("lin_red");
        System.out.println("PROBE5\n" + d.screen());
    }
}
