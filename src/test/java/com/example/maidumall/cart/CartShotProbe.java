package com.example.maidumall.cart;

import com.example.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartShotProbe {
    @Test
    public void shot() throws Exception {
        Device d = CartTest.loggedIn("13900090099");
        CartTest.addHot(d, "每日坚果 30袋", 1);
        CartTest.addHot(d, "宽松条纹T恤", 2);
        d.click("ll_layout_shopping_car");
        d.click("item_shop_btn_check", 1);
        d.screenshot(new File("/tmp/cart9-shot1.png"));
        CartTest.pause();
        d.click("item_shop_goods_type", 1);
        d.screenshot(new File("/tmp/cart9-shot2.png"));
    }
}
