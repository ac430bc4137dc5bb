/*
 * Runs a runtime permission request that is set up fluently through permission, onGranted,
 * onDenied and rationale, and then started. start keeps only the permissions the standard checker
 * finds missing. It shows the rationale when the source asks for one for any of them; otherwise it
 * queues a BridgeRequest with RequestManager. When the bridge calls back, when cancel is called,
 * or when nothing was missing, onCallback rechecks every originally requested permission with the
 * double checker in the background. It then calls the granted action if none is missing, or the
 * denied action with the missing ones.
 */
package app.permission.request2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.sdk23permission.lib.Action;
import com.elvitec.picture.sdk23permission.lib.Rationale;
import com.elvitec.picture.sdk23permission.lib.RequestExecutor;
import com.elvitec.picture.sdk23permission.lib.bridge.BridgeRequest;
import com.elvitec.picture.sdk23permission.lib.bridge.RequestManager;
import com.elvitec.picture.sdk23permission.lib.checker.DoubleChecker;
import com.elvitec.picture.sdk23permission.lib.checker.PermissionChecker;
import com.elvitec.picture.sdk23permission.lib.checker.StandardChecker;
import com.elvitec.picture.sdk23permission.lib.runtime.PermissionRequest;
import com.elvitec.picture.sdk23permission.lib.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

public class BridgePermissionRequest implements PermissionRequest, RequestExecutor, BridgeRequest.Callback {

    private static final PermissionChecker standardChecker = new StandardChecker();
    private static final PermissionChecker doubleChecker = new DoubleChecker();

    private Action<List<String>> grantedAction;
    private Action<List<String>> deniedAction;
    /**
     * The default rationale continues at once, so without a custom rationale the request goes
     * straight to the bridge.
     */
    private Rationale<List<String>> rationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
            executor.execute();
        }
    };

    private Source source;
    private String[] permissions;
    /**
     * Holds the subset of permissions found missing in start; execute sends only these.
     */
    private String[] resolvedPermissions;

    public BridgePermissionRequest(Source source) {
        this.source = source;
    }

    private void callDenied(List<String> deniedPermissions) {
        if (deniedAction != null)
            deniedAction.onAction(deniedPermissions);
    }

    private void callGranted() {
        if (grantedAction != null) {
            // The granted list is the full requested array, not just the permissions that had to
            // be asked for.
            List<String> grantedPermissions = Arrays.asList(permissions);
            try {
                grantedAction.onAction(grantedPermissions);
            } catch (Exception e) {
                Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                if (deniedAction != null) deniedAction.onAction(grantedPermissions);
            }
        }
    }

    /**
     * Returns the missing permissions in input order, or an empty list when all are granted; never
     * null.
     */
    private static List<String> getDeniedPermissions(PermissionChecker checker, Source source, String... permissions) {
        List<String> result = new ArrayList<>(1);

        for (String permission : permissions) {
            Logger.exi(Logger.ljl, "MRequest-getDeniedPermissions-175-", "permission is", permission);
            if (!checker.hasPermission(source.getContext(), permission))
                result.add(permission);
        }

        return result;
    }

    /**
     * Returns, in input order, the permissions for which the source reports a rationale should be
     * shown.
     */
    private static List<String> getRationalePermissions(Source source, String... permissions) {
        List<String> result = new ArrayList<>(1);

        for (String permission : permissions) {
            if (source.isShowRationalePermission(permission))
                result.add(permission);
        }

        return result;
    }

    @Override
    public void cancel() {
        // Cancelling does not drop the request; it runs the same final recheck, so the outcome
        // reflects the real grant state.
        onCallback();
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        request.setType(2);
        request.setPermissions(resolvedPermissions);
        request.setCallback(this);
        // The request is queued with this object as its callback, so onCallback runs once the
        // bridge finishes.
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        AsyncTask<Void, Void, List<String>> asyncTask = new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... voids) {
                // Rechecks the original array, not the resolved subset, so a permission that was
                // already granted and has since been revoked is also reported as denied.
                return getDeniedPermissions(doubleChecker, source, permissions);
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            protected void onPostExecute(List<String> resultDeniedPermissions) {
                // A null or empty result counts as fully granted.
                if (resultDeniedPermissions == null || resultDeniedPermissions.isEmpty()) callGranted();
                else callDenied(resultDeniedPermissions);
            }
        };

        // A new cached thread pool is created for each callback.
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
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
        this.rationale = rationale;
        return this;
    }

    @Override
    public void start() {
        // Only the permissions that are not granted yet need to be requested.
        List<String> permissionList = getDeniedPermissions(standardChecker, source, permissions);
        // Example: with A already granted and B missing, the resolved array is [B] and only B is
        // requested.
        resolvedPermissions = permissionList.toArray(new String[permissionList.size()]);
        if (resolvedPermissions.length > 0) {
            // Show the rationale first if any permission needs it, otherwise request directly.
            List<String> rationalePermissions = getRationalePermissions(source, resolvedPermissions);
            if (rationalePermissions.size() > 0)
                rationale.showRationale(source.getContext(), rationalePermissions, this);
            else execute();
        } else onCallback();
    }

}
