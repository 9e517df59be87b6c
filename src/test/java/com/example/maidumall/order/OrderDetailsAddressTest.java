/*
 * Places an unpaid order and opens its details from the order list. It then adds a new address
 * through SelectAddressActivity and picks it for the order. Finally it checks both the address
 * line shown and the name stored in the order's address.
 */
package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.device.Device;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unpaid order's details change its address to another of the user's (SelectAddressActivity, result 2). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsAddressTest {

    @Test
    public void anUnpaidOrderGoesToAnotherAddress() {
        Device device = Shop.logIn("13900011131");
        Shop.orderUnpaid(device);
        // Closing the pay sheet leaves the unpaid order in the order list, from which its details
        // open.
        device.click("pop_pay_close_iv");
        Shop.tap(device, "order_list_item_ll");
        // The address line is the prefix 地址： followed by province, city, district and street with
        // no separators between them.
        assertEquals("地址：浙江省杭州市西湖区文三路1号", Shop.text(device, "order_address_info"));

        assertTrue(Shop.tap(device, "edit_address") instanceof SelectAddressActivity);
        Shop.tap(device, "select_address_add_btn");
        device.type("add_address_name_et", "李四");
        device.type("add_address_phone_et", "13800000001");
        device.type("add_address_province_et", "北京市");
        device.type("add_address_city_et", "北京市");
        device.type("add_address_area_et", "海淀区");
        device.type("add_address_address_et", "中关村1号");
        // Saving returns to SelectAddressActivity, and choosing the new entry there returns to the
        // order details with the toast 修改成功.
        assertTrue(device.click("add_address_save_btn") instanceof SelectAddressActivity);
        assertTrue(Shop.tap(device, "select_address_item", 2) instanceof OrderDetailsActivity);
        assertEquals("修改成功", Shop.toast());
        // The same joining gives 北京市 + 北京市 + 海淀区 + 中关村1号 after the prefix.
        assertEquals("地址：北京市北京市海淀区中关村1号", Shop.text(device, "order_address_info"));
        assertEquals("李四", Shop.lastOrder("13900011131").getAsJsonObject("address").get("name").getAsString());
    }
}
