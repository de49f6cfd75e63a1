/*
 * Binds R.layout.adapter_feecback_holder through ViewBinding rather than data binding. bind looks
 * up the holder image and the upload-photo text by id under the given view and wraps them, with
 * that view as the root. The inflate overloads inflate the layout and pass its root to bind. The
 * root must be a RelativeLayout, because bind casts it to one.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class AdapterFeecbackHolderBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivHolder;

    @NonNull
    public final TextView tvUploadPhoto;
    public final RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public AdapterFeecbackHolderBinding(RelativeLayout rootLayout, AppCompatImageView ivHolder, TextView tvUploadPhoto) {
        this.rootLayout = rootLayout;
        this.ivHolder = ivHolder;
        this.tvUploadPhoto = tvUploadPhoto;
    }

    @NonNull
    public static AdapterFeecbackHolderBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so the error names the first view that was
        // missing; if iv_holder is found but tv_upload_photo isn't, the message uses
        // tv_upload_photo's resource name.
        int id;
        id = R.id.iv_holder;
        AppCompatImageView ivHolder = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivHolder != null) {
            id = R.id.tv_upload_photo;
            TextView tvUploadPhoto = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvUploadPhoto != null) {
                return new AdapterFeecbackHolderBinding((RelativeLayout) view, ivHolder, tvUploadPhoto);
            }
        }
        // Reached only when a lookup returned null; the resource name makes the missing view
        // identifiable in the exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterFeecbackHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFeecbackHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and it is added to parent only on request; with attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.adapter_feecback_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
