/*
 * Checks that get_lang falls back to the default locale's language when no "lang" is saved in the
 * package-named preferences. Once a "lang" value is saved, it must return that value instead.
 */
package com.jalriro.toolset.wtsappsndr;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GlobalVarsTest {
    @Test
    public void getLangGivesSavedLangElseDeviceLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // The default is set before the first call so that the fallback gives "fr".
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", GlobalVars.get_lang(context));

        // commit writes synchronously, so the next get_lang call already sees "ar".
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("lang", "ar").commit();
        assertEquals("ar", GlobalVars.get_lang(context));
    }
}
