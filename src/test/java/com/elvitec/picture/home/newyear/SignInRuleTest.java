/*
 * Drives the sign-in view model in the order the page calls it: ask for the rule, preview its
 * text, sign in through WeChat's answer, ask again, then run the prompt check. Every call runs on
 * the main thread through onMain, and the waits poll the LiveData until the server's reply has set
 * it. The marks on the rows come from convertSignConfigInfo applied to the list and the signed-day
 * count.
 */
package com.elvitec.picture.home.newyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.onMain;
import static stubserver.Screens.waitUntil;

import com.elvitec.login.Login;
import com.elvitec.picture.entity.SignInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubserver.Screens;

/**
 * The daily sign-in rule as the sign-in page's view model reads it (NewYearFragment has no host
 * in the program, so its view model is driven as the page drives it): the server's rule gives the
 * rows of a seven-day cycle and its text, and a user's sign marks the first day of the cycle and is
 * recorded at the server. (The sign itself is tested here only; the my page has no way to it.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SignInRuleTest {

    @Test
    public void signInRuleGivesTheRowsOfACycleAndTheSignMarksItsFirstDay() throws Exception {
        // The stub server must run before the first request.
        Screens.server();
        // Login keeps its user in preferences; the test starts signed out.
        Login.getInstance().notifyLogin(null, null);
        NewYearFragmentViewModel sign = onMain(() -> new NewYearFragmentViewModel(RuntimeEnvironment.getApplication()));

        // The page's refresh asks for the rule: seven rows, none signed, and the server's rule text.
        onMain(() -> {
            sign.requestSignConfig();
            return null;
        });
        // The list stays null until the server's rule arrives.
        waitUntil(() -> sign.signConfigList.getValue() != null);
        List<SignInfo> rows = sign.signConfigList.getValue();
        assertEquals(7, rows.size());
        assertFalse(rows.get(0).isSigned());
        onMain(() -> {
            sign.previewRulePage();
            return null;
        });
        assertTrue(sign.ruleVisible.get());
        assertEquals("Sign in once a day; seven days in a row earn a week without ads.", sign.ruleText.get());

        // Signed in (WeChat's answer), the page's prompt check signs today: one day of seven.
        com.elvitec.FeatureScreensTest.signInWithWeChat();
        onMain(() -> {
            // Cleared so the wait below sees the reply after sign-in, not the list already
            // fetched.
            sign.signConfigList.setValue(null);
            sign.requestSignConfig();
            return null;
        });
        waitUntil(() -> sign.signConfigList.getValue() != null);
        onMain(() -> {
            sign.checkUserLoginAndPrompt();
            return null;
        });
        // The prompt check signs today, and the count of signed days becomes 1.
        waitUntil(() -> Integer.valueOf(1).equals(sign.signDaysEvent.getValue()));
        SignInfo shown = sign.showRewardDialog.getValue();
        // The reward dialog's row reports a signDay of 7 and one day in a row.
        assertEquals(7, shown.getSignDay());
        assertEquals(1, shown.getContinueDays());
        // With a count of 1, only the first of the seven rows is marked signed.
        List<SignInfo> marked = sign.convertSignConfigInfo(sign.signConfigList.getValue(), sign.signDaysEvent.getValue());
        assertTrue(marked.get(0).isSigned());
        assertFalse(marked.get(1).isSigned());
        // The server records the sign as well, not only the view model.
        assertTrue(Screens.ask("sign/detail", "Fun-Pic-Token", Login.getInstance().getAccessToken()).getAsJsonObject("data").get("signed").getAsBoolean());
    }
}
