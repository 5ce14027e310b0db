/*
 * Shows every merchant in one list grouped under letter headers, with a strip of letters that jump
 * to each group, and lets the user open a merchant's details or toggle it as a favourite. Each
 * time the fragment becomes visible, setAllShopData either reads the cached JSON file
 * "/apm-74.all.json" or calls setAllStoresData, which fetches through ShopViewModel and then
 * writes that file and the "apm_74_limit" timestamp. UpdateUI swaps in the new merchant list,
 * getIndexList adds the headers and fills mapIndex, and displayIndex builds the letter strip from
 * mapIndex. Favourite taps arrive through onClickFavIcon, and a successful change updates the row,
 * deletes the cached shop files and tells the parent ShopFragment. The injected fields must be set
 * before onCreate, which reads viewModelFactory.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.teltelin.mypointsmobile.views.home.fragments.adapters.ShopAllAdapter;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.LogHelper;
import unnamed.ScrollableFragment;
import unnamed.ShopAllStoresBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShopAllStoresFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShopAllStoresFragment extends BaseFragment implements ScrollableFragment,FavIconlistner {

    View view;
    public static final String TAG="ShopAllStoresFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Inject
    MySettings mySettings;

    @Inject
    CustomDialogs customDialogs;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    MySharedPreference mySharedPreference;

    private String mParam1;
    private String mParam2;
    /**
     * Created in onCreateView; onActivityCreated and every method that updates the UI use it, so
     * they rely on the view already existing.
     */
    ShopAllStoresBinding shopAllStoresBinding;
    ShopAllAdapter shopAllAdapter;
    /**
     * Backs the list view once getIndexList hands it to the adapter; adapter and click positions
     * index into it, and that count includes the inserted letter headers.
     */
    ArrayList<ShopFeaturePojo.MerchantsBean> merchantsBeans;
    ShopViewModel shopViewModel;
    /**
     * Maps each first letter to the position of its header in merchantsBeans; it keeps first-seen
     * order and is rebuilt whenever UpdateUI receives merchants.
     */
    Map<String, Integer> mapIndex;
    public ShopAllStoresFragment() {
        // Required empty public constructor
    }


    /**
     * Both arguments are ignored, so the new fragment has no arguments bundle.
     */
    public static ShopAllStoresFragment newInstance(String param1, String param2) {
        ShopAllStoresFragment fragment = new ShopAllStoresFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets this fragment as its FavIconlistner, so heart taps come back to
        // onClickFavIcon; its data only arrives later through setArrayList in getIndexList.
        shopAllAdapter = new ShopAllAdapter(getActivity(),this);
        shopAllStoresBinding.shopList.setAdapter(shopAllAdapter);
        shopAllStoresBinding.shopList.setOnItemClickListener((adapterView, view, i, l) -> {
            // The null check handles a tap before any data has loaded, and only entries with a
            // non-zero merchant ID open the details screen; the ID is passed as a String extra
            // under "Id".
            if (merchantsBeans != null && merchantsBeans.get(i).getMerchantID() != 0) {
                Intent intent = new Intent(getActivity(), ShopdetailsActivity.class);
                intent.putExtra("Id", merchantsBeans.get(i).getMerchantID() + "");
                startActivity(intent);
            }

        });
    }

    @Override
    public void onClickShopItem(int postion) {
        // Opens the same details screen as a list click but without the zero-ID check; the
        // position indexes merchantsBeans, header entries included.
        startActivity(new Intent(getActivity(), ShopdetailsActivity.class).putExtra("Id", merchantsBeans.get(postion).getMerchantID() + ""));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the host activity rather than to this fragment, so it lasts
        // beyond this fragment's own lifecycle.
        shopViewModel = ViewModelProviders.of(getActivity(), this.viewModelFactory).get(ShopViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        shopAllStoresBinding=DataBindingUtil.inflate(inflater,R.layout.fragment_shop_all_stores,container,false);

        return shopAllStoresBinding.getRoot();
    }

    @Override
    public void onClickFavIcon(int position, int mID, boolean isFav) {
        // isFav is the state before the tap: a favourite shop is removed, any other shop is added.
        if(isFav)
            RemoveFavShop(position,mID);
        else
            AddFavShop(position,mID);
    }

    private void AddFavShop(int position, int mId) {
        // Without an activity or a network connection, no request is made and only the
        // no-connectivity dialog is shown.
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            // The progress dialog is dismissed only when a SUCCESS with data or an ERROR arrives;
            // any other status leaves it on screen.
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> shopFeaturePojoResource = shopViewModel.getAddFavShopData(String.valueOf(mId));
            // The observer is tied to the fragment's lifecycle and removes itself after the first
            // successful response, so a later emission from the same LiveData does not apply the
            // change a second time.
            shopFeaturePojoResource.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<ShopFeaturePojo> resource) {
                    if (resource.data != null && resource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        shopFeaturePojoResource.removeObserver(this);

                        if (resource.data.getStatus() == 200) {

                            // The flag changes at the tapped position, and then refreshFavInList
                            // clears the caches and updates ShopFragment's copy.
                            if (merchantsBeans != null && merchantsBeans.size() > 0) {
                                if (shopAllAdapter != null) {
                                    merchantsBeans.get(position).setIsFavorite(true);
                                    shopAllAdapter.notifyDataSetChanged();
                                    refreshFavInList(ShopAllStoresFragment.this, mId, true);
                                }

                            }

                        } else if (resource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            // Only a 400 whose message is "Not Logged In" (ignoring case) shows
                            // the session-expired dialog, and pressing OK logs the user out; any
                            // other 400 shows nothing.
                            if (!TextUtils.isEmpty(resource.data.getMessage()) && resource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(ShopAllStoresFragment.this.getActivity(), getString(R.string.abc_session_expire), () -> logoutUser());
                            }
                        }

                    } else if (resource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("AddFavShop: shopFeaturePojoResource has returned an error");
                        customDialogs.ShowOkDialog(ShopAllStoresFragment.this.getActivity(), getString(R.string.abc_something_wrong), null);
                    }
                }

                /**
                 * Logs the user out through the home activity.
                 */
                private void logoutUser() {
                    // Logout happens only when the host is a HomeActivity; any other host does
                    // nothing.
                    if (ShopAllStoresFragment.this.getActivity() instanceof HomeActivity) {
                        ((HomeActivity) ShopAllStoresFragment.this.getActivity()).logoutUserApiCall();
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.abc_no_connectivity), null);
        }
    }

    /**
     * Works like AddFavShop, but it sends the remove request and clears the favourite flag on
     * success.
     */
    private void RemoveFavShop(int position, int mId) {
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> shopFeaturePojoResource = shopViewModel.getRemoveFavShopData(String.valueOf(mId));
            shopFeaturePojoResource.observe(this, new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<ShopFeaturePojo> resource) {
                    if (resource.data != null && resource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        shopFeaturePojoResource.removeObserver(this);
                        if (resource.data.getStatus() == 200) {
                            if (merchantsBeans != null && merchantsBeans.size() > 0) {
                                if (shopAllAdapter != null) {
                                    merchantsBeans.get(position).setIsFavorite(false);
                                    shopAllAdapter.notifyDataSetChanged();
                                    refreshFavInList(ShopAllStoresFragment.this, mId, false);
                                }

                            }
                        } else if (resource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(resource.data.getMessage()) && resource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(ShopAllStoresFragment.this.getActivity(), getString(R.string.abc_session_expire), () -> logoutUser());
                            }
                        }

                    } else if (resource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("RemoveFavShop: shopFeaturePojoResource has returned an error");
                        customDialogs.ShowOkDialog(ShopAllStoresFragment.this.getActivity(), getString(R.string.abc_something_wrong), null);
                    }
                }

                /**
                 * Logs the user out through the home activity.
                 */
                private void logoutUser() {
                    if (ShopAllStoresFragment.this.getActivity() instanceof HomeActivity) {
                        ((HomeActivity) ShopAllStoresFragment.this.getActivity()).logoutUserApiCall();
                    }
                }
            });

        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.abc_no_connectivity), null);
        }
    }

    /**
     * Deleting the four cached JSON files makes each cached list reload from the network when next
     * shown, since setAllShopData fetches whenever its file is missing. The parent ShopFragment is
     * looked up by the title_shop tag, and any failure (no activity, no fragment, wrong type) is
     * swallowed, which leaves the row already updated here unchanged.
     */
    private void UpdateFavList(int mID,boolean isFav) {
        try {
            mySettings.RemoveTempFile(getActivity(), "/apm-74.fav.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.all.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.most.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.feature.json");
            ShopFragment shopFragment = (ShopFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.title_shop));
            shopFragment.updateFavUnFav(mID,isFav);
        }catch (Exception e){}
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        // Reloading on every show keeps the list current when the user switches back to this page.
        super.setMenuVisibility(visible);
        if (visible) {
          setAllShopData();
        }
    }

    private void setAllShopData(){
        if(mySettings.isNetworkAvailable(getActivity())){
            // The difference is in milliseconds: if APM_74_DELAY were 60000 and the last fetch was
            // 30000 ms ago, 30000 does not exceed it and the cached file is read instead of
            // fetching.
            long lastSavedTimestamp = mySharedPreference.getLongValue("apm_74_limit");
            long timestampDifference = System.currentTimeMillis() - lastSavedTimestamp;
            if(timestampDifference > Configuration.APM_74_DELAY){
                setAllStoresData();
            } else {
                Gson gson = new GsonBuilder().create();
                // Inside the delay window, a missing cache file still falls back to a network
                // fetch.
                if(mySettings.getDataTempFile(getActivity(),"/apm-74.all.json")!=null)
                    UpdateUI(gson.fromJson(mySettings.getDataTempFile(getActivity(),"/apm-74.all.json"), ShopFeaturePojo.class));
                else
                    setAllStoresData();
            }
        } else {
            // Offline, the list is filled from an empty ShopFeaturePojo, and the status text is
            // set afterwards so that it replaces any empty-list text UpdateUI wrote.
            ShopFeaturePojo shopFeaturePojo = new ShopFeaturePojo();
            UpdateUI(shopFeaturePojo);
            shopAllStoresBinding.statusText.setText(Html.fromHtml(getString(R.string.abc_no_connectivity)));
        }
    }


    public void setAllStoresData() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            shopAllStoresBinding.statusText.setText(getString(R.string.abc_loading_all));
            LiveData<Resource<ShopFeaturePojo>>  shopFeaturePojoResource = shopViewModel.getAllShopData();
            shopFeaturePojoResource.observe(this,new Observer<Resource<ShopFeaturePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<ShopFeaturePojo> resource) {
                    if (resource.data != null && resource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        if (resource.data.getStatus() == 200) {
                            // On a 200 the observer is removed, then the timestamp and a fresh
                            // Gson copy of the response are saved together, so a visit within the
                            // delay window finds a matching cache file.
                            shopFeaturePojoResource.removeObserver(this);
                            mySharedPreference.setLongValue("apm_74_limit", System.currentTimeMillis());
                            mySettings.RemoveTempFile(getActivity(), "/apm-74.all.json");

                            Gson gson = new GsonBuilder().create();
                            String storestring = gson.toJson(resource.data);
                            mySettings.setDataTempFile(getActivity(), storestring, "/apm-74.all.json");

                            UpdateUI(resource.data);
                        }
                        else if (resource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            shopFeaturePojoResource.removeObserver(this);
                            customDialogs.ShowOkDialog(ShopAllStoresFragment.this.getActivity(), resource.data.getMessage(), null);
                        }

                    } else if (resource.status == Status.ERROR) {
                        // On an error the observer is removed and the error is shown in the status
                        // text, not in a dialog.
                        shopFeaturePojoResource.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("setAllStoresData: shopFeaturePojoResource has returned an error");
                        shopAllStoresBinding.statusText.setText(getString(R.string.abc_something_wrong));
                    }
                }
            });


        } else {
            if (getActivity() != null) {
                // Any exception while showing the offline message is caught, and only the progress
                // dialog is dismissed.
                try {
                    CustomDialogs.DismissDialog();
                    shopAllStoresBinding.statusText.setText(Html.fromHtml(getString(R.string.abc_no_connectivity)));
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.abc_no_connectivity), null);
                } catch (Exception e) {
                    CustomDialogs.DismissDialog();
                }
            }
        }
    }



    /**
     * Its show the data on UI
     * @param shopFeaturePojo
     */
    private void UpdateUI(ShopFeaturePojo shopFeaturePojo) {
        // The previous list is emptied before the reference is replaced by the new merchant list.
        if (merchantsBeans != null) {
            merchantsBeans.clear();
        }
        merchantsBeans = shopFeaturePojo.getMerchants();
        if (merchantsBeans != null && merchantsBeans.size() > 0) {
            shopAllStoresBinding.emptyView.setVisibility(View.GONE);
            shopAllStoresBinding.listContainer.setVisibility(View.VISIBLE);
            // getIndexList must run before displayIndex, because displayIndex reads the mapIndex
            // that getIndexList builds.
            getIndexList(merchantsBeans);
            displayIndex();
        } else {
            shopAllStoresBinding.emptyView.setVisibility(View.VISIBLE);
            shopAllStoresBinding.listContainer.setVisibility(View.GONE);
            shopAllStoresBinding.statusText.setText(getString(R.string.shop_list_empty));
        }

    }



    /**
     * This method for showing the alphbet view
     */
    private void displayIndex() {
        // Clearing first stops repeated loads from stacking duplicate letters.
        shopAllStoresBinding.indexContainer.removeAllViews();
        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            textView = (TextView) getLayoutInflater().inflate(R.layout.alphabet_textview, null);
            textView.setText(index);
            // Tapping a letter scrolls the list to the position of that letter's header.
            textView.setOnClickListener(view -> {
                shopAllStoresBinding.shopList.setSelection(mapIndex.get(((TextView) view).getText()));
            });
            shopAllStoresBinding.indexContainer.addView(textView);
        }
    }

    /**
     * This method for showing the alphabet on the view
     *
     * @param merchantsBeans
     */
    private void getIndexList(ArrayList<ShopFeaturePojo.MerchantsBean> merchantsBeans) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < merchantsBeans.size(); i++) {
            String merchName = merchantsBeans.get(i).getMerchantName();
            String index = merchName.substring(0, 1).toUpperCase();
            if (mapIndex.get(index) == null) {
                ShopFeaturePojo.MerchantsBean shopPojoObject = new ShopFeaturePojo.MerchantsBean();
                shopPojoObject.setMerchantName(index);
                merchantsBeans.add(i, shopPojoObject);
                mapIndex.put(index, i);
            }
        }
        // The adapter now holds the list with its headers, the same object as merchantsBeans.
        shopAllAdapter.setArrayList(merchantsBeans);
        shopAllAdapter.notifyDataSetChanged();
    }

    /**
     * A static route to UpdateFavList, used by the favourite observers.
     */
    public static void refreshFavInList(ShopAllStoresFragment shopAllStoresFragment, int mID, boolean fav) {
        shopAllStoresFragment.UpdateFavList(mID,fav);
    }

    /**
     * Sets the flag on every entry with the given ID and refreshes the adapter for each match; any
     * exception, such as a null list before the first load, is swallowed.
     */
    public void updateFavUnFav(int mID, boolean fav) {
        try {
            for (int i = 0; i < merchantsBeans.size(); i++) {
                if (merchantsBeans.get(i).getMerchantID() == mID) {
                    merchantsBeans.get(i).setIsFavorite(fav);
                    shopAllAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        try{
            if (shopAllStoresBinding != null && shopAllStoresBinding.shopList != null) {
                return shopAllStoresBinding.shopList.canScrollVertically(direction);
            }
        }catch (Exception e){}
        return false;
    }
}
