package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_scan_results (the scan results sheet), built by ScanResultsBinding.
 */
public abstract class ScanResultsBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView needHelpButton;
    @NonNull
    public final android.widget.Button scanAnotherButton;
    @NonNull
    public final android.widget.TextView recentActivityButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView confirmedOffersHeader;
    @NonNull
    public final android.widget.ImageView confirmedOffersIcon;
    @NonNull
    public final android.widget.TextView pendingAwardHeader;
    @NonNull
    public final android.widget.ImageView pendingAwardIcon;
    @NonNull
    public final android.widget.ImageView dragBar;
    @NonNull
    public final androidx.constraintlayout.widget.Group confirmedOffersLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group manualReviewLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group pendingApprovalLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group pendingAwardLayout;
    @NonNull
    public final android.widget.ImageView resultIcon;
    @NonNull
    public final android.widget.TextView resultHeader;
    @NonNull
    public final android.widget.TextView manualReviewHeader;
    @NonNull
    public final android.widget.ImageView manualReviewIcon;
    @NonNull
    public final android.widget.TextView pendingApprovalHeader;
    @NonNull
    public final android.widget.ImageView pendingApprovalIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView confirmedOffersList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pendingAwardList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView manualReviewList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pendingApprovalList;
    @NonNull
    public final androidx.core.widget.NestedScrollView resultBottomSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView happyResultDetails;
    @NonNull
    public final android.widget.TextView happyResultBanner;
    @NonNull
    public final android.widget.TextView rewardText;
    @Nullable
    protected com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel viewModel;

    protected ScanResultsBindingBase(Object component, View root, int localFieldCount, android.widget.TextView needHelpButton, android.widget.Button scanAnotherButton, android.widget.TextView recentActivityButton, android.widget.ImageView closeButton, android.widget.TextView confirmedOffersHeader, android.widget.ImageView confirmedOffersIcon, android.widget.TextView pendingAwardHeader, android.widget.ImageView pendingAwardIcon, android.widget.ImageView dragBar, androidx.constraintlayout.widget.Group confirmedOffersLayout, androidx.constraintlayout.widget.Group manualReviewLayout, androidx.constraintlayout.widget.Group pendingApprovalLayout, androidx.constraintlayout.widget.Group pendingAwardLayout, android.widget.ImageView resultIcon, android.widget.TextView resultHeader, android.widget.TextView manualReviewHeader, android.widget.ImageView manualReviewIcon, android.widget.TextView pendingApprovalHeader, android.widget.ImageView pendingApprovalIcon, androidx.recyclerview.widget.RecyclerView confirmedOffersList, androidx.recyclerview.widget.RecyclerView pendingAwardList, androidx.recyclerview.widget.RecyclerView manualReviewList, androidx.recyclerview.widget.RecyclerView pendingApprovalList, androidx.core.widget.NestedScrollView resultBottomSheet, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.TextView happyResultDetails, android.widget.TextView happyResultBanner, android.widget.TextView rewardText) {
        super(component, root, localFieldCount);
        this.needHelpButton = needHelpButton;
        this.scanAnotherButton = scanAnotherButton;
        this.recentActivityButton = recentActivityButton;
        this.closeButton = closeButton;
        this.confirmedOffersHeader = confirmedOffersHeader;
        this.confirmedOffersIcon = confirmedOffersIcon;
        this.pendingAwardHeader = pendingAwardHeader;
        this.pendingAwardIcon = pendingAwardIcon;
        this.dragBar = dragBar;
        this.confirmedOffersLayout = confirmedOffersLayout;
        this.manualReviewLayout = manualReviewLayout;
        this.pendingApprovalLayout = pendingApprovalLayout;
        this.pendingAwardLayout = pendingAwardLayout;
        this.resultIcon = resultIcon;
        this.resultHeader = resultHeader;
        this.manualReviewHeader = manualReviewHeader;
        this.manualReviewIcon = manualReviewIcon;
        this.pendingApprovalHeader = pendingApprovalHeader;
        this.pendingApprovalIcon = pendingApprovalIcon;
        this.confirmedOffersList = confirmedOffersList;
        this.pendingAwardList = pendingAwardList;
        this.manualReviewList = manualReviewList;
        this.pendingApprovalList = pendingApprovalList;
        this.resultBottomSheet = resultBottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.happyResultDetails = happyResultDetails;
        this.happyResultBanner = happyResultBanner;
        this.rewardText = rewardText;
    }

    public abstract void setViewModel(@Nullable com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel viewModel);

    @Nullable
    public com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel getViewModel() {
        return viewModel;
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
