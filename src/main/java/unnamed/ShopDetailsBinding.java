package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_shopdeatils (a merchant's details), built by ActivityShopdeatilsBinding.
 */
public abstract class ShopDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView shopNowButton;
    @NonNull
    public final android.widget.ImageView favoriteImage;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.FrameLayout termsLayout;
    @NonNull
    public final android.widget.TextView termsTitle;
    /** The same views under the names the details screen uses. */
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @Nullable
    protected com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo.MerchantBean mMerchant;

    protected ShopDetailsBinding(Object component, View root, int localFieldCount, android.widget.LinearLayout contentLayout, android.widget.TextView termsText, android.widget.TextView shopNowButton, android.widget.ImageView favoriteImage, ToolbarBinding toolbar, android.widget.ImageView bgImage, android.widget.ImageView logoImage, android.widget.FrameLayout termsLayout, android.widget.TextView termsTitle) {
        super(component, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.termsText = termsText;
        this.shopNowButton = shopNowButton;
        this.favoriteImage = favoriteImage;
        this.toolbar = toolbar;
        this.bgImage = bgImage;
        this.logoImage = logoImage;
        this.termsLayout = termsLayout;
        this.termsTitle = termsTitle;
        this.mainLayout = contentLayout;
        this.toolbarLayout = toolbar;
    }

    public abstract void setMerchant(@Nullable com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo.MerchantBean merchant);

    @Nullable
    public com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo.MerchantBean getMerchant() {
        return mMerchant;
    }

    /** Nothing to bind from expressions in this layout. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Drops the pending work; the binding-generated subclasses extend it. */
    public void clearBindings() {
    }

    /** Detaches an included binding. */
    protected static void unbind(ViewDataBinding binding) {
        binding.unbind();
    }
}
