/*
 * Full-screen, title-less dialog that lists permission names in a vertical RecyclerView through
 * CleanAdPermissionAdapter, along with an enabled flag that defaults to true. The constructors
 * only store the hosting activity, the names and the flag. Layout, status bar styling and the
 * adapter are built in onCreate, so the recyclerView, adapter and immersionBar fields stay null
 * until the dialog is created. The title bar's left action closes the dialog through dismiss.
 */
package ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.adlibrary.ui.dialog.CleanAdPermissionAdapter;
import com.seldeno.lib_base.R;
import com.seldeno.lib_base.widget.TitleLayout;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class PermissionListDialog extends Dialog {
    public Activity activity;
    public ImmersionBar immersionBar;
    public RecyclerView recyclerView;
    public ArrayList<CharSequence> permissionNames;
    public CleanAdPermissionAdapter adapter;
    /**
     * The adapter reads this value only when onCreate builds it, so changing the field afterwards
     * does not affect a list that is already shown.
     */
    public boolean enabled = true;

    public PermissionListDialog(@NonNull Activity context,ArrayList<CharSequence> permissionNames) {
        super(context, R.style.Dialog_Fullscreen);
        // The feature must be requested before onCreate calls setContentView, because window
        // features cannot be requested once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.activity=context;
        this.permissionNames = permissionNames;
    }

    /**
     * Works like the two-argument constructor, but lets the caller choose the flag that is passed
     * to the adapter.
     */
    public PermissionListDialog(@NonNull Activity context,ArrayList<CharSequence> permissionNames,boolean enabled) {
        super(context, R.style.Dialog_Fullscreen);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.activity=context;
        this.permissionNames = permissionNames;
        this.enabled = enabled;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.seldeno.adlibrary.R.layout.activity_ad_apk_permissionlist);
        // The status bar is styled against this dialog's own window within the host activity: a
        // white background with dark status icons.
        immersionBar = ImmersionBar.with(activity,this,true);
        immersionBar.statusBarColor(R.color.common_white).statusBarDarkFont(true,0.2f).init();
        recyclerView = findViewById(com.seldeno.adlibrary.R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CleanAdPermissionAdapter(getContext(),permissionNames,enabled);
        recyclerView.setAdapter(adapter);
        TitleLayout titleLayout=findViewById(com.seldeno.adlibrary.R.id.titleLayout);
        titleLayout.setLefTitleText("应用权限");
        titleLayout.setLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
