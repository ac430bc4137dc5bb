/*
 * Feeds a RecyclerView one TextView row per name, in list order. The enabled flag is fixed at
 * construction and applied to every row view when it is created.
 */
package com.seldeno.adlibrary.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions an advertised app asks for, one line each; a list that is not enabled shows
 * them greyed out.
 */
public class CleanAdPermissionAdapter extends RecyclerView.Adapter<CleanAdPermissionAdapter.Holder> {
    private final Context context;
    private final List<CharSequence> permissionNames;
    private final boolean enabled;

    public CleanAdPermissionAdapter(Context context, ArrayList<CharSequence> permissionNames, boolean enabled) {
        this.context = context;
        // A null list becomes an empty one, so the view shows no rows. A given list is kept by
        // reference, and changes to it need a notify call before they are redrawn.
        this.permissionNames = permissionNames == null ? new ArrayList<>() : permissionNames;
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Padding is in pixels, not dp.
        text.setPadding(32, 24, 32, 24);
        // Set here rather than in bind, because the flag never changes and recycled views keep it.
        text.setEnabled(enabled);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(permissionNames.get(position));
    }

    @Override
    public int getItemCount() {
        return permissionNames.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
