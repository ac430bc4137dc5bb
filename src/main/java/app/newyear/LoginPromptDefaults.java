package app.newyear;

import com.elvitec.picture.home.newyear.LoginPromptFragment;

public final class LoginPromptDefaults {

    /**
     * Default cancel handler. It does nothing and ignores the listener.
     */
    public static void onCancel(LoginPromptFragment.OnLoginPromptListener listener) {
    }
}
