/*
 * Binds a menu entrance item: a RelativeLayout root containing an image, a name label and an
 * option image. inflate creates the layout from resources and delegates to bind, which resolves
 * the three children by id in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

/**
 * {@link ViewBinding} for {@link com.valmetia.imemodule.R.layout#sdk_item_skb_menu_entrance}
 * sdk_item_skb_menu_entrance.xml}.
 *
 */
@SuppressWarnings("javadoc")
public final class SdkItemSkbMenuEntranceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 功能入口图片
   */
  @NonNull
  public final ImageView entranceImage;

  /**
   * 功能入口名称
   */
  @NonNull
  public final TextView entranceName;

  /**
   * 功能入口选项
   */
  @NonNull
  public final ImageView entranceOption;

  public SdkItemSkbMenuEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView entranceImage, @NonNull TextView entranceName,
      @NonNull ImageView entranceOption) {
    this.rootView = rootView;
    this.entranceImage = entranceImage;
    this.entranceName = entranceName;
    this.entranceOption = entranceOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RelativeLayout itself because attachToRoot is false; when
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.sdk_item_skb_menu_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message
    int id;
    // Lookups run image, name, option; the first that returns null breaks out, so with
    // entrance_image and entrance_name present but entrance_option absent, id is
    // R.id.entrance_option at the throw.
    missingId: {
      id = R.id.entrance_image;
      ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceImage == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = ViewBindings.findChildViewById(rootView, id);
      if (entranceName == null) {
        break missingId;
      }

      id = R.id.entrance_option;
      ImageView entranceOption = ViewBindings.findChildViewById(rootView, id);
      if (entranceOption == null) {
        break missingId;
      }

      return new SdkItemSkbMenuEntranceBinding((RelativeLayout) rootView, entranceImage,
          entranceName, entranceOption);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
