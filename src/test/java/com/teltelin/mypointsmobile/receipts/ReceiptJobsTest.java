package com.teltelin.mypointsmobile.receipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.microblink.BlinkReceiptSdk;
import com.microblink.Media;
import com.microblink.core.FloatType;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.StringType;
import com.squareup.picasso.PicassoProvider;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.pojo.Merchant;
import com.teltelin.mypointsmobile.pojo.Offer;
import com.teltelin.mypointsmobile.pojo.UploadReceiptResponse;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanningErrorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.State;
import stubserver.StubServer;

/** Receipts, signed in against the stand-in server; scanning itself stays behind the SDK's licence. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptJobsTest {
    private State.Member m;
    private ScanActivity scan;

    @Before
    public void signIn() {
        Screens.startServer();
        Screens.firstRun();
        String email = "scan" + System.nanoTime() + "@example.com";
        m = StubServer.state().addMember(email, "right-pass");
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("right-pass");
        Screens.tap(login.findViewById(R.id.login_button));
        assertNotNull(Screens.waitForNext(login, 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(PicassoProvider.class); // from Picasso's AAR manifest, which is not merged here
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void anOfferOnTheMagicReceiptTabLeadsThroughTheTutorialToTheScanScreen() throws Exception {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        Screens.settle();
        Screens.tap(((TabLayout) home.findViewById(R.id.topTabs)).getTabAt(1).view);
        assertTrue(Screens.until(() -> Screens.fragment(home.getSupportFragmentManager(), InStoreFragment.class) != null));
        WebView web = Screens.fragment(home.getSupportFragmentManager(), InStoreFragment.class).requireView().findViewById(R.id.webView);
        // the member reads the in-store page the web view loads and follows an offer's link
        String page = Screens.read(shadowOf(web).getLastLoadedUrl());
        Matcher link = Pattern.compile("<li>Buy any Crisp Cola 12-pack - 200 PTS<br><a href=\"([^\"]+)\">How to scan at Target</a>").matcher(page);
        assertTrue(page, link.find());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("&amp;", "&")));
        Intent guide = shadowOf(home).getNextStartedActivity();
        while (guide != null && !guide.getComponent().getClassName().equals(ReceiptTutorialActivity.class.getName()))
            guide = shadowOf(home).getNextStartedActivity();
        assertNotNull(guide);

        ReceiptTutorialActivity t = Screens.launch(ReceiptTutorialActivity.class, guide);
        ViewPager pager = t.findViewById(R.id.viewPager);
        for (int p = 0; p < 2; p++) {
            Screens.tap(visible(pager, R.id.nextButton));
            assertTrue(Screens.slid(pager));
        }
        Screens.tap(visible(pager, R.id.scanReceiptButton));
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, ((Merchant) next.getParcelableExtra("keyMerchant")).getId());
        ArrayList<Offer> offers = next.getParcelableArrayListExtra("keyOffers");
        assertEquals(1, offers.size());
        assertEquals(5001, offers.get(0).getOfferID());
        assertTrue(t.isFinishing());
    }

    @Test
    public void scanScreenOpensWithoutALicenceAndStaysUpWithoutTheCamera() {
        ScanActivity scan = Screens.launch(ScanActivity.class, new Intent());
        Screens.settle();
        assertFalse(BlinkReceiptSdk.initialized());
        assertFalse(scan.isFinishing());
        assertTrue(scan.findViewById(R.id.recognizerView).isShown());
    }

    @Test
    public void uploadedReceiptIsMatchedToOffersCreditedAndShownInBuckets() throws Exception {
        ScanResultsFragment results = results(upload(101, 5003, 5001));
        assertEquals(View.VISIBLE, results.binding.confirmedOffersLayout.getVisibility());
        assertEquals(1, results.binding.confirmedOffersList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.binding.manualReviewLayout.getVisibility());
        assertEquals(1, results.binding.manualReviewList.getAdapter().getItemCount());
        assertEquals("Your reward: 10 points", results.binding.rewardText.getText().toString());
        assertEquals(10, StubServer.state().balance(m));

        // a paper receipt read without its store's name: "Submit anyway" on the missing-details popup sends it as captured
        scan = Screens.launch(ScanActivity.class, new Intent().putExtra("keyMerchant", store(101)).putParcelableArrayListExtra("keyOffers", offers(5001)));
        Field captured = ScanActivity.class.getDeclaredField("isScreen"); // as the capture of a paper receipt leaves it
        captured.setAccessible(true);
        captured.set(scan, false);
        scan.onRecognizerDone(receipt("Crisp Cola 12-pack", false), media());
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.positiveButton));
        assertTrue(Screens.until(() -> StubServer.state().balance(m) == 210));
    }

    @Test
    public void flaggedReceiptsWaitForApprovalOrForTheAward() throws Exception {
        // the SDK says the receipt may have been sent before: its offers wait for approval
        ScanResultsFragment dup = results(upload("Crisp Cola 12-pack", true, false, 101, 5001, 5003));
        assertEquals(View.VISIBLE, dup.binding.pendingApprovalLayout.getVisibility());
        assertEquals(2, dup.binding.pendingApprovalList.getAdapter().getItemCount());
        assertEquals(View.GONE, dup.binding.confirmedOffersLayout.getVisibility());
        assertEquals("Your receipt is waiting for approval", dup.binding.resultHeader.getText().toString());

        // a photo of a screen: the offer is matched and its award waits
        ScanResultsFragment screen = results(upload("Sunny Oats cereal", false, true, 102, 5002));
        assertEquals(View.VISIBLE, screen.binding.pendingAwardLayout.getVisibility());
        assertEquals("Your reward: 150 points", screen.binding.rewardText.getText().toString());
        assertEquals(0, StubServer.state().balance(m));
    }

    @Test
    public void aReceiptWithNoOffersShowsTheServersError() throws Exception {
        UploadReceiptResponse r = upload(0); // as the debug branch sends it: an empty Merchant, no offers
        ScanningErrorFragment.Companion.newInstance(r.getErrorCode(), r.getMessage()).show(scan.getSupportFragmentManager(), "ScanningErrorFragment");
        Screens.settle();
        View sheet = scan.getSupportFragmentManager().findFragmentByTag("ScanningErrorFragment").requireView();
        assertEquals("No offers were chosen for this receipt", ((TextView) sheet.findViewById(R.id.errorMessageText)).getText().toString());
        assertEquals(0, StubServer.state().balance(m));
        Screens.tap(sheet.findViewById(R.id.scanAnotherButton));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void askingForAReviewPutsTheOfferInReviewOnTheServer() throws Exception {
        RecyclerView list = results(upload(101, 5003, 5001)).binding.manualReviewList;
        Screens.tap(list.getChildAt(0).findViewById(R.id.offerCard));
        Screens.until(() -> StubServer.state().uploadOffers.values().stream().anyMatch(u -> u.bucket.equals("inReview")));
        assertTrue(StubServer.state().uploadOffers.values().stream().anyMatch(u -> u.offerId == 5001 && u.bucket.equals("inReview")));
    }

    /**
     * Sends the receipt ScanActivity's debug branch builds, with the launching store and offers, through the screen's
     * view model. The screen's own observer is never set up without a licence (initUI stops at initRecognizer), so the
     * tests show the sheets it would show.
     */
    private UploadReceiptResponse upload(long merchantId, long... offerIds) throws Exception {
        return upload("combinedRawText Test", false, false, merchantId, offerIds);
    }

    /** As above, with the receipt's text and the SDK's duplicate and photo-of-a-screen flags. */
    private UploadReceiptResponse upload(String text, boolean duplicate, boolean screen, long merchantId, long... offerIds) throws Exception {
        scan = Screens.launch(ScanActivity.class, new Intent());
        scan.viewModel.uploadReceipt(store(merchantId), offers(offerIds), receipt(text, duplicate), media(), screen);
        Screens.until(() -> scan.viewModel.getReceiptResult().getValue() != null);
        return scan.viewModel.getReceiptResult().getValue().body;
    }

    private static ScanResults receipt(String text, boolean duplicate) {
        return ScanResults.newBuilder().blinkReceiptId("id" + System.nanoTime()).receiptDateTime(new Date())
                .retailerId(Retailer.WALMART).total(new FloatType(new Random().nextFloat() * 100))
                .combinedRawText(new StringType(text)).duplicate(duplicate).build();
    }

    private static Merchant store(long id) {
        Merchant store = new Merchant();
        store.setId(id);
        return store;
    }

    private static ArrayList<Offer> offers(long... ids) {
        ArrayList<Offer> offers = new ArrayList<>();
        for (long id : ids) {
            offers.add(new Offer());
            offers.get(offers.size() - 1).setOfferID(id);
        }
        return offers;
    }

    private static Media media() throws Exception {
        return new Media(List.of(Files.createTempFile("receipt", ".jpg").toFile()));
    }

    private ScanResultsFragment results(UploadReceiptResponse response) {
        ScanResultsFragment.Companion.newInstance(response).show(scan.getSupportFragmentManager(), ScanResultsFragment.TAG);
        Screens.settle();
        return (ScanResultsFragment) scan.getSupportFragmentManager().findFragmentByTag(ScanResultsFragment.TAG);
    }

    private static View visible(View pager, int id) {
        for (View v : pager.getTouchables()) if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) return v;
        throw new AssertionError("no " + pager.getResources().getResourceEntryName(id) + " on the current page");
    }
}
