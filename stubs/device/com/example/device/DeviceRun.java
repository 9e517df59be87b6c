// The start command's entry (stubs/start): runs the app from its launcher under Robolectric, then carries out
// the commands of the file named by -Ddevice.commands, one a line:
//   click ID [N]    clicks the Nth visible view with that id name (default 1)
//   click "TEXT" [N]  clicks the Nth visible view that shows that text
//                   (a view that takes no clicks passes the tap to the nearest ancestor that does, as a finger's would)
//   type ID TEXT    types TEXT into that view
//   back            presses the back key: an open dialog or popup in front closes, else the page takes it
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {
    private static final Pattern QUOTED = Pattern.compile("click\\s+\"(.*)\"(?:\\s+(\\d+))?");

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
                    Matcher text = QUOTED.matcher(line.trim());
                    if (text.matches()) {
                        device.clickText(text.group(1), text.group(2) == null ? 1 : Integer.parseInt(text.group(2)));
                    } else {
                        device.click(word[1], word.length > 2 ? Integer.parseInt(word[2].trim()) : 1);
                    }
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
