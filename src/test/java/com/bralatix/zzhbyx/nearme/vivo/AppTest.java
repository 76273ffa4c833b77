/*
 * Checks a built APK through aapt output: every constant in both R classes must appear in the
 * resource table under its own id, package, type and name, and badging must show the expected
 * label, icon and banner. Needs aapt on the path and target/app.apk already built.
 */
package com.bralatix.zzhbyx.nearme.vivo;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppTest {
    private static String dump(String what) throws Exception {
        return new String(new ProcessBuilder(("aapt dump " + what + " target/app.apk").split(" ")).start().getInputStream().readAllBytes());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Dots become underscores so resource names match Java field names; the package name gets
        // the same treatment next.
        String table = dump("--values resources").replace('.', '_');
        String pkg = R.class.getPackageName().replace('.', '_');
        for (Class<?> r : new Class<?>[] {R.class, com.bralatix.zzhbyx.nearme.vivo.resources.R.class})
            for (Class<?> type : r.getClasses())
                for (Field f : type.getFields())
                    assertTrue(f.toString(), table.contains(String.format("spec resource 0x%08x %s:%s/%s:", f.getInt(null), pkg, type.getSimpleName(), f.getName())));
    }

    @Test
    public void appShowsLabelIconAndBanner() throws Exception {
        assertTrue(dump("badging").contains("application: label='zzhbyx' icon='res/mipmap/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
