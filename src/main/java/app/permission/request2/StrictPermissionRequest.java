/*
 * Checks, without asking the user, whether each requested permission passes a strict checker, and
 * reports the outcome to the granted or denied action. The check runs in an AsyncTask started by
 * start, and the result is delivered in onPostExecute. No system dialog or rationale is ever
 * shown.
 */
package app.permission.request2;

import android.os.AsyncTask;
import android.util.Log;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.sdk23permission.lib.Action;
import com.elvitec.picture.sdk23permission.lib.Rationale;
import com.elvitec.picture.sdk23permission.lib.checker.PermissionChecker;
import com.elvitec.picture.sdk23permission.lib.checker.StrictChecker;
import com.elvitec.picture.sdk23permission.lib.runtime.PermissionRequest;
import com.elvitec.picture.sdk23permission.lib.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StrictPermissionRequest implements PermissionRequest {

    /**
     * Shared by every instance.
     */
    private static final PermissionChecker checker = new StrictChecker();

    private Action<List<String>> deniedAction;
    private Action<List<String>> grantedAction;

    private Source source;
    private String[] permissions;


    public StrictPermissionRequest(Source source) {
        this.source = source;
    }


    private void callDenied(List<String> deniedPermissions) {
        if (deniedAction != null)
            deniedAction.onAction(deniedPermissions);
    }

    private void callGranted() {
        if (grantedAction != null) {
            // As in the bridge request, the granted action receives all requested permissions. If
            // it throws, the denied action receives the same list.
            List<String> grantedPermissions = Arrays.asList(permissions);
            try {
                grantedAction.onAction(grantedPermissions);
            } catch (Exception e) {
                Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                if (deniedAction != null) deniedAction.onAction(grantedPermissions);
            }
        }
    }


    private static List<String> getDeniedPermissions(PermissionChecker checker, Source source, String... permissions) {
        // Collects the permissions that fail the check, in input order; the list is empty, never
        // null, when all pass.
        List<String> result = new ArrayList<>(1);

        for (String permission : permissions) {
            Logger.exi(Logger.ljl, "LRequest-getDeniedPermissions-125-", "the permission is", permission);
            if (!checker.hasPermission(source.getContext(), permission))
                result.add(permission);
        }

        return result;
    }

    @Override
    public PermissionRequest onDenied(Action<List<String>> deniedAction) {
        this.deniedAction = deniedAction;
        return this;
    }

    @Override
    public PermissionRequest onGranted(Action<List<String>> grantedAction) {
        this.grantedAction = grantedAction;
        return this;
    }

    @Override
    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        // The rationale is discarded, because this request never prompts.
        return this;
    }

    @Override
    public void start() {
        AsyncTask<Void, Void, List<String>> asyncTask = new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... voids) {
                // permissions must be set before start; the array is read on the background
                // thread.
                return getDeniedPermissions(checker, source, permissions);
            }

            @Override
            protected void onPostExecute(List<String> resultDeniedPermissions) {
                // No null check is needed here, since getDeniedPermissions always returns a list.
                if (resultDeniedPermissions.isEmpty()) callGranted();
                else callDenied(resultDeniedPermissions);
            }
        };

        // Runs on AsyncTask's default executor.
        asyncTask.execute();
    }




}
