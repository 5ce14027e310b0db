/*
 * Shows the user's favorite merchants in a ListView, filled from the shop view model or from a
 * cached JSON temp file. onResume, and setMenuVisibility when the page becomes visible, both call
 * setFavShopData. It picks a server reload or the cache by comparing the stored "apm_74_limit"
 * timestamp with Configuration.APM_74_DELAY. Either source ends in UpdateUI, which replaces
 * merchantsBeans and switches between the list and the message layout. Tapping a favorite icon
 * sends an add or remove request; on success the row flag changes, four cache files are deleted
 * and ShopFragment is told. merchantsBeans backs the adapter, so click positions index into it.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.teltelin.mypointsmobile.views.home.fragments.adapters.FavoritesAdapter;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentFavoritesBinding;
import unnamed.LogHelper;
import unnamed.ScrollableFragment;
import unnamed.UpdatableFragment;

public class FavoritesFragment extends BaseFragment implements
        ScrollableFragment, UpdatableFragment, FavIconlistner {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = "FavoritesFragment";
    private String mParam1;
    private String mParam2;
    ListView listView;
    /**
     * True between a visible and a hidden call to setMenuVisibility; setUpdate reloads only while
     * it is true.
     */
    private boolean isVisiable = false;
    ShopViewModel shopViewModel;
    /**
     * Holds the list last given to UpdateUI and stays null until then, so any click before the
     * first load would fail on it.
     */
    ArrayList<ShopFeaturePojo.MerchantsBean> merchantsBeans;
    FavoritesAdapter favoritesAdapter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference mySharedPreference;
    FragmentFavoritesBinding binding;

    /**
     * The strings are stored in the argument bundle so they survive the fragment being recreated
     * by the fragment manager.
     */
    public static FavoritesFragment newInstance(String param1, String param2) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity that asks for
        // ShopViewModel gets one shared instance; viewModelFactory must already be injected when
        // onCreate runs.
        shopViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(ShopViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav, container, false);
        listView = binding.favoritesListView;
        // The adapter gets this fragment as its FavIconlistner, so icon and item taps come back to
        // onClickFavIcon and onClickShopItem.
        favoritesAdapter = new FavoritesAdapter(getActivity(), FavoritesFragment.this);
        listView.setAdapter(favoritesAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShopdetailsActivity.class);
                // The merchant id is sent as a String extra built by concatenation, so id 42
                // becomes "42"; position must be valid in merchantsBeans.
                intent.putExtra("Id", "" + merchantsBeans.get(position).getMerchantID());
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean canScrollVertically(int distance) {
        // Returns false while the view is not yet created, since listView is only set in
        // onCreateView.
        return listView != null && listView.canScrollVertically(distance);
    }

    @Override
    public void onFlingOver(int deltaY, long duration) {
        if (listView != null) {
            // The long duration is narrowed to int because smoothScrollBy takes an int.
            listView.smoothScrollBy(deltaY, (int) duration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ShopdetailsActivity refreshes the list from
        // cache or server.
        setFavShopData();
    }

    public void setFavShopData() {
        // Without network, no request or cache read happens and the else branch shows the offline
        // message instead.
        if (mySettings != null && mySettings.isNetworkAvailable(getActivity())) {
            long apm_74_limit = mySharedPreference.getLongValue("apm_74_limit");
            // Reload from the server once the cache delay has passed, otherwise use the cached file
            if (System.currentTimeMillis() - apm_74_limit > Configuration.APM_74_DELAY) {
                setFavoritesData();
            } else {
                Gson gson = new GsonBuilder().create();
                // A null file read means no cache exists, so the code falls back to a server load;
                // the file is read twice, once to test and once to parse.
                if (mySettings != null && mySettings.getDataTempFile(getActivity(), "/apm-74.fav.json") != null) {
                    UpdateUI(gson.fromJson(mySettings.getDataTempFile(getActivity(), "/apm-74.fav.json"), ShopFeaturePojo.class));
                } else {
                    setFavoritesData();
                }
            }
        } else {
            // An empty pojo leads UpdateUI to its empty branch when getMerchants gives null or an
            // empty list; the next line then replaces the empty-list text with the internet
            // message.
            UpdateUI(new ShopFeaturePojo());
            binding.messageText.setText(Html.fromHtml(getString(R.string.internet_message)));
        }

    }

    /**
     * Network is checked again here because setUpdate and RemoveFavShop call this directly,
     * skipping setFavShopData's check.
     */
    private void setFavoritesData() {
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            // The loading text is shown and the list hidden until a result arrives and UpdateUI
            // switches them back.
            binding.messageLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            binding.messageText.setText(getString(R.string.loading_favorites_shop));
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.
                    getFavoritesShopData();
            // Observes with this fragment as owner, so the callback stops once the fragment is
            // destroyed; every final branch below removes it.
            liveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    // A LOADING emission matches no branch, so the observer stays attached until a
                    // final result arrives.
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            liveData.removeObserver(this);
                            // The timestamp is saved before the file is written, so a
                            // setFavShopData call within the delay reads this fresh file.
                            mySharedPreference.setLongValue("apm_74_limit", System.currentTimeMillis());
                            // The old cache file is deleted first so the new JSON replaces it
                            // rather than joining it.
                            mySettings.RemoveTempFile(getActivity(), "/apm-74.fav.json");
                            Gson gson = new GsonBuilder().create();
                            String originalResponse = gson.toJson(shopFeaturePojoResource.data);
                            mySettings.setDataTempFile(getActivity(), originalResponse, "/apm-74.fav.json");
                            UpdateUI(shopFeaturePojoResource.data);
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            liveData.removeObserver(this);
                            // Only the message "Not Logged In", in any letter case, leads to the
                            // dialog whose OK runs logoutUser; any other 400 message is shown as
                            // it came.
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.not_logged_in), () -> logoutUser());
                            } else {
                                customDialogs.ShowOkDialog(getActivity(), shopFeaturePojoResource.data.getMessage(), null);
                            }
                        } else {
                            liveData.removeObserver(this);
                            binding.messageText.setText(getString(R.string.error_message));
                        }
                    } else if (shopFeaturePojoResource.status != Status.LOADING) {
                        liveData.removeObserver(this);
                        LogHelper.tag(TAG).error("setFavoritesData: shopFeaturePojoResource has returned error");
                        binding.messageText.setText(getString(R.string.error_message));
                    }
                }

                private void logoutUser() {
                    // instanceof is false when getActivity returns null, so no logout is attempted
                    // after the fragment is detached.
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                try {
                    // Any exception here, such as binding still being null, is swallowed, and the
                    // dialog on the next line is then skipped too.
                    binding.messageText.setText(Html.fromHtml(getString(R.string.internet_message)));
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.internet_message), null);
                } catch (Exception e) {
                }

            }
        }
    }

    private void UpdateUI(ShopFeaturePojo shopFeaturePojo) {
        // Exceptions, such as a null pojo or a binding not yet inflated, are caught so a failed
        // refresh leaves the screen as it was.
        try {
            if (merchantsBeans != null) {
                // The previous list is cleared in place, which also empties it for anything still
                // holding that same reference.
                merchantsBeans.clear();
            }
            merchantsBeans = shopFeaturePojo.getMerchants();
            // A non-empty list shows the list view; a null or empty one shows the fav_shop_empty
            // text.
            if (merchantsBeans != null && merchantsBeans.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                binding.messageLayout.setVisibility(View.GONE);
                favoritesAdapter.setFavList(merchantsBeans);
                favoritesAdapter.notifyDataSetChanged();
            } else {
                binding.messageLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                binding.messageText.setText(getString(R.string.fav_shop_empty));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Each switch to visible reloads through setFavShopData, so the cache delay still applies
        // here.
        if (menuVisible) {
            try {
                isVisiable = true;
                setFavShopData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isVisiable = false;
        }

    }

    public void setUpdate() {
        // Forces a server reload that skips the cache check, but only while the page is visible.
        if (isVisiable) {
            setFavoritesData();
        }
    }

    @Override
    public void onClickFavIcon(int position, int merchantID, boolean isFav) {
        // isFav is the current state, so a tap on a favorite (true) removes it and a tap on a
        // non-favorite (false) adds it.
        if (isFav) {
            RemoveFavShop(position, merchantID);
        } else {
            AddFavShop(position, merchantID);
        }
    }

    @Override
    public void onClickShopItem(int position) {
        Intent intent = new Intent(getActivity(), ShopdetailsActivity.class);
        intent.putExtra("Id", "" + merchantsBeans.get(position).getMerchantID());
        startActivity(intent);
    }

    private void AddFavShop(final int position, final int merchantId) {
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            // A shared progress dialog is opened; the success and error branches of the observer
            // close it.
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.
                    getAddFavShopData(merchantId + "");
            liveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    // On SUCCESS with data the dialog is closed and the observer removed before
                    // the server status is checked.
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        liveData.removeObserver(this);
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            // position indexes merchantsBeans, so the flag on the shown row
                            // changes in place and the adapter redraws it.
                            if (merchantsBeans != null && merchantsBeans.size() > 0 && favoritesAdapter != null) {
                                merchantsBeans.get(position).setIsFavorite(true);
                                favoritesAdapter.notifyDataSetChanged();
                                // Cache files are removed and ShopFragment is told so its lists
                                // pick up the new flag.
                                UpdateFavList(merchantId, true);
                            }
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.not_logged_in), () -> logoutUser());
                            }
                        }
                    } else if (shopFeaturePojoResource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("AddFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.error_message), null);
                    }
                }

                private void logoutUser() {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.internet_message), null);
        }
    }

    /**
     * All four cache files are deleted first, so the next load of each list goes to the server
     * even if the ShopFragment lookup below fails.
     */
    private void UpdateFavList(int merchantId, boolean isAdd) {
        try {
            mySettings.RemoveTempFile(getActivity(), "/apm-74.fav.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.all.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.most.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.feature.json");
            // findFragmentByTag returns null if no fragment has that tag; the
            // NullPointerException, or a ClassCastException from the cast, is swallowed by the
            // catch.
            ShopFragment shopFragment = (ShopFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.shop));
            shopFragment.updateFavUnFav(merchantId, isAdd);
        } catch (Exception e) {
        }

    }

    private void RemoveFavShop(final int position, final int merchantId) {
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            // The same dialog and observer pattern as AddFavShop, with the flag set to false on
            // success.
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.
                    getRemoveFavShopData(merchantId + "");
            liveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        liveData.removeObserver(this);
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            if (merchantsBeans != null && merchantsBeans.size() > 0 && favoritesAdapter != null) {
                                merchantsBeans.get(position).setIsFavorite(false);
                                favoritesAdapter.notifyDataSetChanged();
                                // After a removal the list is loaded again from the server, so the
                                // merchant drops out of the favorites shown.
                                setFavoritesData();
                                UpdateFavList(merchantId, false);
                            }
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.not_logged_in), () -> logoutUser());
                            }
                        }
                    } else if (shopFeaturePojoResource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("RemoveFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.error_message), null);
                    }
                }

                private void logoutUser() {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.internet_message), null);
        }
    }
}
