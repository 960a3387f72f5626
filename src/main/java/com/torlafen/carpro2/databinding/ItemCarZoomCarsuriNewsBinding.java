/*
 * Typed access to the item_car_zoom_carsuri_news layout's container and two text views, held in
 * public final fields. The protected constructor fills these fields from views the subclass has
 * found. inflate creates a new tree from the layout, attached to a parent or not, and bind wraps a
 * tree inflated from it earlier. Variants without a component get DataBindingUtil's default one
 * and forward to a deprecated twin, which passes the layout id to ViewDataBinding and types the
 * result as this class.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemCarZoomCarsuriNewsBinding extends ViewDataBinding {
  /**
   * The inner LinearLayoutCompat with id layout; the subclass takes it from slot 1, apart from the
   * root returned by getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  /**
   * tvDate comes before tvMainDesc here, matching bindings[2] and bindings[3] in the subclass.
   */
  protected ItemCarZoomCarsuriNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout,
      AppCompatTextView tvDate,
      AppCompatTextView tvMainDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDate = tvDate;
    this.tvMainDesc = tvMainDesc;
  }

  @NonNull
  public static ItemCarZoomCarsuriNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomCarsuriNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached and without parent
    // LayoutParams.
    return ViewDataBinding.<ItemCarZoomCarsuriNewsBinding>inflateInternal(inflater, R.layout.item_car_zoom_carsuri_news, null, false, component);
  }

  @NonNull
  public static ItemCarZoomCarsuriNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomCarsuriNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent resolves the root's layout_ attributes; attachToRoot true also adds the tree
    // to it.
    return ViewDataBinding.<ItemCarZoomCarsuriNewsBinding>inflateInternal(inflater, R.layout.item_car_zoom_carsuri_news, root, attachToRoot, component);
  }

  public static ItemCarZoomCarsuriNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomCarsuriNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to pick this layout's binding, so the cast holds only for a view
    // inflated from item_car_zoom_carsuri_news.
    return (ItemCarZoomCarsuriNewsBinding)bind(component, view, R.layout.item_car_zoom_carsuri_news);
  }
}
