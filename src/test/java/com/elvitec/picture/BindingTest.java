/*
 * Inflates the permission-denied layout through DataBindingUtil, binds a PermissionDeniedViewModel
 * to it, and checks that the content view shows the model's content field, both at first and after
 * the field is set to a new value.
 */
package com.elvitec.picture;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.databinding.ActivityPermissionDeniedBinding;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mapped layout inflated through DataBindingUtil shows its view model's text, and follows it when it changes. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void viewModelTextReachesItsView() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityPermissionDeniedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_permission_denied, null, false);
        PermissionDeniedViewModel model = new PermissionDeniedViewModel(app);
        binding.setVariable(21, model);
        // Bindings are applied later unless flushed, so the text view holds the model's value only
        // after this call.
        binding.executePendingBindings();
        assertEquals(model.content.get(), binding.content.getText().toString());

        model.content.set("storage");
        // Setting the observable field only schedules a rebind; the second flush makes the new
        // text show before the check.
        binding.executePendingBindings();
        assertEquals("storage", binding.content.getText().toString());
    }
}
