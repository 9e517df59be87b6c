// The start command's entry (stubs/start): runs the app from its launcher under Robolectric, then carries out
// the commands of the file named by -Ddevice.commands, one a line:
//   click ID [N]    clicks the Nth visible view with that id name (default 1)
//   type ID TEXT    types TEXT into that view
//   back            presses back
//   wait            runs the main looper until the network replies are in
// After the start and each command it prints the screen and writes target/device/screen-K.png.
package com.example.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {

    @Test
    public void run() throws Exception {
        String path = System.getProperty("device.commands", "");
        Device device = new Device();
        device.launch();
        int shot = 0;
        show(device, "start", shot++);
        if (path.isEmpty()) {
            return;
        }
        // read a line at a time: the start command may feed a person's typing through a pipe
        BufferedReader commands = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8);
        for (String line; (line = commands.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+", 3);
            if (word[0].isEmpty() || word[0].startsWith("#")) {
                continue;
            }
            switch (word[0]) {
                case "click":
                    device.click(word[1], word.length > 2 ? Integer.parseInt(word[2].trim()) : 1);
                    break;
                case "type":
                    device.type(word[1], word.length > 2 ? word[2] : "");
                    break;
                case "back":
                    device.back();
                    break;
                case "wait":
                    device.settle();
                    break;
                default:
                    System.out.println("unknown command: " + line);
                    continue;
            }
            show(device, line.trim(), shot++);
        }
    }

    private static void show(Device device, String step, int shot) throws Exception {
        File png = new File("target/device/screen-" + shot + ".png");
        device.screenshot(png);
        System.out.println("== " + step + "\n" + device.screen() + "(" + png + ")");
    }
}
