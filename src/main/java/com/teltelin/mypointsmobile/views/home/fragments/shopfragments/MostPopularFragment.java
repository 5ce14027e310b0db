/*
 * Shows the shop merchant list fetched by ShopViewModel and pages it in client-side as the user
 * scrolls. setMenuVisibility triggers setMostShopData each time the fragment becomes visible,
 * which either reads the cached JSON file or calls setMostPopularData for a fresh fetch. Both
 * paths end in UpdateUI, which keeps the full list in arrayList and shows its first 20 entries.
 * The scroll listener then widens the shown prefix 10 at a time. Favourite toggles from the
 * adapter go through onClickFavIcon to the add or remove calls, which flag the row, drop cached
 * files and tell the parent ShopFragment.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.adapters.MostPopularAdapter;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentMostPopularBinding;
import unnamed.LogHelper;
import unnamed.ScrollableChild;
import unnamed.ShopItemClickListener;

public class MostPopularFragment extends BaseFragment implements ScrollableChild,
        ShopItemClickListener, FavIconlistner {
    public static final String TAG = "MostPopularFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    FragmentMostPopularBinding popularBinding;
    ShopViewModel shopViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySettings mySettings;
    MostPopularAdapter mostPopularAdapter;
    ListView listView;
    /**
     * Paging counter read by the scroll listener; 2 means the first 20 merchants are shown, and
     * UpdateUI and onCreateView reset it to that.
     */
    int Page = 2;
    /**
     * arrayList holds the full merchant list from the last load, and list positions index into it;
     * merchantsList is the first slice of up to 20 entries handed to the adapter.
     */
    ArrayList<ShopFeaturePojo.MerchantsBean> merchantsList, arrayList;

    /**
     * Shows a progress dialog and observes the add call with this fragment as owner; only a
     * SUCCESS result that carries data removes the observer, so an ERROR result leaves it
     * registered for later emissions.
     */
    private void AddFavShop(int position, int merchantId) {
        if (getActivity()!= null && mySettings.isNetworkAvailable(getActivity())){
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> addFavShopLiveData = shopViewModel.getAddFavShopData(""+merchantId);
            addFavShopLiveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    onFavAddResult(shopFeaturePojoResource);
                }

                public void onFavAddResult(Resource<ShopFeaturePojo> shopFeaturePojoResource){
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        addFavShopLiveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        //API call is successfully completed.
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            //Response is valid.
                            CustomDialogs.DismissDialog();
                            // position indexes arrayList directly, which works because the adapter
                            // always shows a prefix of arrayList, so row numbers match.
                            if (arrayList != null && arrayList.size() > 0 && mostPopularAdapter != null) {
                                arrayList.get(position).setIsFavorite(true);
                                mostPopularAdapter.notifyDataSetChanged();
                                UpdateFavList(merchantId,true);
                            }
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            //Response is invalid.
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage())) {
                                if (shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                    // The dialog's callback logs the user out, but only when the
                                    // host activity is a HomeActivity.
                                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.dialog_title_better_luck_next_time), () -> { logoutOnNotLoggedIn(); });
                                }
                            }
                        }
                    }
                    // Response has error
                    else if (shopFeaturePojoResource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.getLogger(TAG).error("AddFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.sww), null);
                    }
                }
                private void logoutOnNotLoggedIn() {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                    }
                }
            });
        }else {
            customDialogs.ShowOkDialog(getActivity(),getString(R.string.no_network),null);
        }
    }
    /**
     * Mirrors AddFavShop with the remove call, clearing the row's favourite flag on a 200 response
     * instead of setting it.
     */
    private void RemoveFavShop(int position, int merchantId) {
        if (getActivity()!= null && mySettings.isNetworkAvailable(getActivity())){
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> removeFavShopLiveData = shopViewModel.getRemoveFavShopData(""+merchantId);
            removeFavShopLiveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    onFavRemoveResult(shopFeaturePojoResource);
                }

                public void onFavRemoveResult(Resource<ShopFeaturePojo> shopFeaturePojoResource){
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        removeFavShopLiveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        //API call is successfully completed.
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            //Response is valid.
                            CustomDialogs.DismissDialog();
                            if (arrayList != null && arrayList.size() > 0 && mostPopularAdapter != null) {
                                arrayList.get(position).setIsFavorite(false);
                                mostPopularAdapter.notifyDataSetChanged();
                                UpdateFavList(merchantId,false);
                            }
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            //Response is invalid.
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage())) {
                                if (shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.dialog_title_better_luck_next_time), () -> { logoutOnNotLoggedIn(); });
                                }
                            }
                        }
                    }
                    // Response has error
                    else if (shopFeaturePojoResource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.getLogger(TAG).error("RemoveFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.sww), null);
                    }
                }
                private void logoutOnNotLoggedIn() {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                    }
                }
            });
        }else {
            customDialogs.ShowOkDialog(getActivity(),getString(R.string.no_network),null);
        }
    }
    /**
     * Deletes the four cached list files so the next load cannot reuse stale favourite flags. Then
     * it asks the ShopFragment found under the shops tag to apply the same change. Any exception,
     * such as the fragment not being found or not being a ShopFragment, is printed and ignored.
     */
    private void UpdateFavList(int merchantId, boolean mfav) {
        try {
            // setMostShopData only reads the most.json file, so removing it makes the next visible
            // load fetch from the network even within the delay window.
            mySettings.RemoveTempFile(getActivity(),"/apm-74.fav.json");
            mySettings.RemoveTempFile(getActivity(),"/apm-74.all.json");
            mySettings.RemoveTempFile(getActivity(),"/apm-74.most.json");
            mySettings.RemoveTempFile(getActivity(),"/apm-74.feature.json");
            ShopFragment shopFragment = (ShopFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.shops));
            shopFragment.updateFavUnFav(merchantId,mfav);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces arrayList with the response's merchants and switches between the list and the empty
     * view. Exceptions are printed and swallowed, so a failure leaves the previous adapter
     * contents on screen.
     */
    private void UpdateUI(ShopFeaturePojo shopFeaturePojo) {
        try {
            if (arrayList != null) {
                arrayList.clear();
            }
            arrayList = shopFeaturePojo.getMerchants();
            if (arrayList != null && arrayList.size() > 0) {
                popularBinding.popularList.setVisibility(View.VISIBLE);
                popularBinding.emptyView.setVisibility(View.GONE);
                Page = 2;
                // A copy of at most 20 entries is given to the adapter: 45 merchants show 20, 12
                // merchants show all 12.
                merchantsList = new ArrayList<>(arrayList.subList(0,Math.min(arrayList.size(),20)));
                mostPopularAdapter.setMostPopularList(merchantsList);
                mostPopularAdapter.notifyDataSetChanged();
            } else {
                popularBinding.popularList.setVisibility(View.GONE);
                popularBinding.emptyView.setVisibility(View.VISIBLE);
                popularBinding.messageText.setText(getString(R.string.shop_list_empty));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private ArrayList<ShopFeaturePojo.MerchantsBean> getArrayListPart(ArrayList<ShopFeaturePojo.MerchantsBean> arrayList) {
        // Page 3 yields the first 20 entries, page 4 the first 30. Callers only pass this when
        // Page is below the scroll listener's PageCount, so the end index stays within the list.
        return new ArrayList<>(arrayList.subList(0, (Page - 1) * 10));
    }

    /**
     * Stores both strings in the arguments bundle under param1 and param2.
     */
    public static MostPopularFragment newInstance(String param1, String param2) {
        MostPopularFragment fragment = new MostPopularFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * With a network, a fetch happens when more time than Configuration.APM_74_DELAY has passed
     * since the stored apm_74_limit time, or when the cache file is missing; otherwise the cached
     * JSON is parsed and shown. Without a network, an empty ShopFeaturePojo goes to UpdateUI and
     * the message text becomes the no-network string. Exceptions are swallowed.
     */
    private void setMostShopData() {
        try {
            if (mySettings.isNetworkAvailable(getActivity())) {
                long apm_most_limit_time = mySharedPreference.getLongValue("apm_74_limit");
                if (System.currentTimeMillis() - apm_most_limit_time > Configuration.APM_74_DELAY) {
                    setMostPopularData();
                } else {
                    Gson gson = new GsonBuilder().create();
                    if (mySettings.getDataTempFile(getActivity(), "/apm-74.most.json") != null) {
                        UpdateUI(gson.fromJson(mySettings.getDataTempFile(getActivity(), "/apm-74.most.json"), ShopFeaturePojo.class));
                    } else {
                        setMostPopularData();
                    }
                }
            } else {
                UpdateUI(new ShopFeaturePojo());
                popularBinding.messageText.setText(Html.fromHtml(getString(R.string.no_network)));
            }
        } catch (Exception e) {

        }
    }
    /**
     * Forwards the scroll check to the list, and reports false before onCreateView has set it.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (listView != null) {
            return listView.canScrollVertically(direction);
        }
        return false;
    }

    /**
     * Runs after onCreateView, so popularBinding is already inflated when the scroll listener is
     * attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        popularBinding.popularList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True whenever the last row is visible, including when the list is first laid
                // out, so each such callback can advance one page.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (arrayList != null) {
                        // One page per started block of 10 merchants, plus one, so every list
                        // longer than 20 advances past Page 2 and ends on the whole list.
                        int PageCount = (arrayList.size() + 9) / 10 + 1;
                        // Worked case for 45 merchants: PageCount is 6, and successive bottom hits
                        // show 20, 30 and 40 entries, then all 45 when Page reaches 6. With 15
                        // merchants PageCount is 3, so one hit jumps straight to the whole list.
                        if (arrayList != null && Page < PageCount) {
                            ++Page;
                            if (Page < PageCount) {
                                mostPopularAdapter.setMostPopularList(getArrayListPart(arrayList));
                                mostPopularAdapter.notifyDataSetChanged();
                            }
                            if (Page == PageCount) {
                                mostPopularAdapter.setMostPopularList(new ArrayList<>(arrayList.subList(0, arrayList.size())));
                                mostPopularAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * isFav is the row's current state, so a favourite row is removed and any other row is added.
     */
    @Override
    public void onClickFavIcon(int position, int merchantId, boolean isFav) {
        if (isFav) {
            RemoveFavShop(position, merchantId);
        } else {
            AddFavShop(position, merchantId);
        }
    }

    /**
     * Starts the details screen with the merchant id passed as a string extra under "Id"; the
     * position maps into arrayList because shown rows are a prefix of it.
     */
    @Override
    public void onClickShopItem(int position) {
        Intent shopdetailsIntent = new Intent(getActivity(), ShopdetailsActivity.class);
        shopdetailsIntent.putExtra("Id", "" + arrayList.get(position).getMerchantID());
        startActivity(shopdetailsIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the host activity, so other fragments of that activity share
        // the same ShopViewModel; viewModelFactory must already be injected at this point.
        shopViewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(ShopViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resets paging so a recreated view starts again from the first 20 entries.
        Page = 2;
        popularBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_most_popular, container, false);
        listView = popularBinding.popularList;
        // This fragment is passed to the adapter as the listener for item and favourite-icon
        // clicks.
        mostPopularAdapter = new MostPopularAdapter(getActivity(), this);
        listView.setAdapter(mostPopularAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent shopdetailsIntent = new Intent(getActivity(), ShopdetailsActivity.class);
                shopdetailsIntent.putExtra("Id", "" + arrayList.get(position).getMerchantID());
                startActivity(shopdetailsIntent);
            }
        });
        return popularBinding.getRoot();
    }

    /**
     * Passes the fling distance and duration to the list as a smooth scroll, ignored before the
     * view exists.
     */
    @Override
    public void onFlingOver(int y, long duration) {
        if (listView != null) {
            listView.smoothScrollBy(y, (int) duration);
        }
    }

    /**
     * Each time the fragment becomes visible, the load is posted to the current thread's looper
     * with zero delay, so it runs after the current message.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        try {
            if (menuVisible) {
                new Handler().postDelayed(this::setMostShopData, 00);
            }
        }catch (Exception e){

        }
    }

    /**
     * Shows a loading message and observes the fetch; results that are neither SUCCESS with data
     * nor ERROR without data are ignored. Without a network it clears the progress dialog and
     * shows the no-network text and dialog, but only while attached to an activity.
     */
    public void setMostPopularData() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            popularBinding.messageText.setText(getString(R.string.loading));
            LiveData<Resource<ShopFeaturePojo>> mostPopularLiveData = shopViewModel.getMostPopularShopData();
            // Observed with this fragment as owner, like the favourite calls, so the observer goes
            // with the fragment; it is removed explicitly once a final status arrives.
            mostPopularLiveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    onMostPopularResult(shopFeaturePojoResource);
                }

                public void onMostPopularResult(Resource<ShopFeaturePojo> shopFeaturePojoResource){
                    // A SUCCESS result whose status is neither 200 nor 400 leaves the observer
                    // registered.
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {

                        //API call is successfully completed.
                        try {
                            if (shopFeaturePojoResource.data.getStatus() == 200) {
                                mostPopularLiveData.removeObserver(this);
                                //Response is valid.
                                mySharedPreference.setLongValue("apm_74_limit", System.currentTimeMillis());
                                mySettings.RemoveTempFile(getActivity(), "/apm-74.most.json");
                                Gson gson = new GsonBuilder().create();
                                String rep = gson.toJson(shopFeaturePojoResource.data);
                                mySettings.setDataTempFile(getActivity(), rep, "/apm-74.most.json");
                                UpdateUI(shopFeaturePojoResource.data);
                                CustomDialogs.DismissDialog();
                            }
                            else if (shopFeaturePojoResource.data.getStatus() == 400) {
                                mostPopularLiveData.removeObserver(this);
                                //Response is invalid.
                                CustomDialogs.DismissDialog();
                                // The server's own message is shown as the dialog text.
                                customDialogs.ShowOkDialog(getActivity(),shopFeaturePojoResource.data.getMessage(),null);
                            }
                        }catch (Exception e){
                            CustomDialogs.DismissDialog();
                        }
                    }
                    // Response has error
                    else if (shopFeaturePojoResource.status == Status.ERROR && shopFeaturePojoResource.data == null) {
                        LogHelper.getLogger(TAG).error("setMostPopularData: shopFeaturePojoResource has returned error");
                        try {
                            mostPopularLiveData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            popularBinding.messageText.setText(getString(R.string.sww));
                        }catch (Exception e){

                        }
                    }
                }
            });
        } else {
            try {
                if (getActivity()!=null) {
                    CustomDialogs.DismissDialog();
                    popularBinding.messageText.setText(Html.fromHtml(getString(R.string.no_network)));
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_network), null);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Called by other fragments to mirror a favourite change; it sets the flag on every entry with
     * the given id, so duplicates are all updated. A null arrayList raises an exception that is
     * caught, leaving the list unchanged.
     */
    public void updateFavUnFav(int merchantId, boolean fav) {

        try {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getMerchantID() == merchantId) {
                    arrayList.get(i).setIsFavorite(fav);
                    mostPopularAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }
}
