/*
 * Routes Urban Airship push payloads by their action keys: "^p" names an HTML page, "^d" a deep
 * link, and otherwise the alert text with an optional "^u" web link. launchNotification hands each
 * case to addNotification, which builds and starts an activity intent.
 * HandlerforeroundNotification never starts an intent and shows a page or dialog only while the
 * app is in the foreground. Both handlers first turn "^+t"/"^-t" tag actions into a JSON map in
 * eventTags and store link values in the shared fields. In the plain-message case a
 * NotificationAlertHelper dialog gets this object as its callback, so onClickVisit(Dialog, String)
 * opens whatever weblink holds when the button is pressed.
 */
package com.teltelin.mypointsmobile.urbanairship;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.urbanairship.push.PushMessage;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Turns Urban Airship push messages into either an in-app alert or a launch intent, and handles
 * the alert's button callbacks. The fields keep the last payload's link values, except weblink,
 * which is cleared when a plain message has no "^u" key.
 */
public class NotificationHelper implements BaseInterface.CallBackUrbanDialog, BaseInterface.CallBackUrbanDialogDeepLink {
    String weblink = null;
    String deeplink = null;
    String htmlpage = null;
    /**
     * Keys "add" and "remove", each holding the Gson JSON of that tag action's value or null;
     * rebuilt by every message that carries a tag key.
     */
    private HashMap<String, String> eventTags;

    /**
     * Empty injectable constructor; all state lives in the fields set by each push.
     */
    @Inject
    public NotificationHelper() {
    }


    /**
     * Foreground handler. Unlike launchNotification it does not reset eventTags first, so a
     * message with no tag keys leaves the previous map in place.
     */
    public void HandlerforeroundNotification(android.content.Context context, PushMessage mpush, int nid) {
        // "^+t" / "^-t" carry the tags to add / remove
        if (mpush.getActions().containsKey("^+t") || mpush.getActions().containsKey("^-t")) {
            // If conversion throws, the error is printed and eventTags stays the new empty map,
            // since both puts come after the conversions.
            try {
                eventTags = new HashMap<>();
                Gson gson = new Gson();
                String jsonAdd = null;

                // The action value is unwrapped to its plain Java value and serialized again with
                // Gson, so the map stores a JSON string.
                if (mpush.getActions().containsKey("^+t"))
                    jsonAdd = gson.toJson(mpush.getActions().get("^+t").toJsonValue().getValue());

                String jsonRemove = null;

                if (mpush.getActions().containsKey("^-t"))
                    jsonRemove = gson.toJson(mpush.getActions().get("^-t").toJsonValue().getValue());


                // Both keys are always put; the side with no tag action maps to null.
                eventTags.put("add", mpush.getActions().containsKey("^+t")? jsonAdd : null);
                eventTags.put("remove", mpush.getActions().containsKey("^-t")? jsonRemove : null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Keys are tested in a fixed order, "^p" before "^d" before the plain alert, and only one
        // branch runs per message.
        if (mpush.getActions().get("^p") != null) {


            htmlpage =  mpush.getActions().get("^p").getString();
            // The page is shown only in the foreground; in the background only the field changes.
            if(!MyPointsApplication.isIsBackground())
            {
                NotificationAlertHelper.UAHtmlPage(MyPointsApplication.getmActivity(),htmlpage);
            }

        } else if (mpush.getActions().get("^d") != null) {
            // Here the deep link is only stored in the field; nothing is displayed.
            deeplink = mpush.getActions().get("^d").getString();

        } else {

            // Cleared first so a plain message without "^u" does not carry over an earlier link
            // into the dialog callback.
            weblink = null;
            if (mpush.getActions().get("^u") != null) {
                weblink = mpush.getActions().get("^u").getString();

            }
            Timber.tag("FCM").d("IS APP BACKGROUND%s", MyPointsApplication.isIsBackground());
            if (!MyPointsApplication.isIsBackground()) {
                // The dialog needs both a foreground app and a non-empty stored token; a
                // logged-out user sees nothing.
                if(!MyPointsApplication.getInstance().getSettings().getToken().isEmpty()) {

                    // Posting to the activity's UI thread lets this method be called from any
                    // thread while the dialog is built on the main thread.
                    MyPointsApplication.getmActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable reads weblink when it runs, not when posted, so a push
                            // that changes the field in between also changes this dialog's link.
                            new NotificationAlertHelper.Builder()
                                    .with(MyPointsApplication.getmActivity())
                                    .setMessage(mpush.getAlert())
                                    .setWebLink(weblink)
                                    .setCallBackUrbanDialog(NotificationHelper.this)
                                    .build();

                        }
                    });

                }
            }
        }
    }


    /**
     * Builds and starts the launch intent: LoginActivity when the stored token is empty,
     * HomeActivity otherwise, with a boolean extra naming the destination chosen from the deep
     * link.
     */
    public void addNotification(Context context, String fcm, int id, String url,
                               String deeplink, String htmlpage, String created_time,HashMap<String, String> events) {
            Intent intent = null;
            // Logged-out rules run in order and the first match wins. Example: "x/shoponline" ends
            // with none of the first four words but contains "shop", so it gets the "shop" extra.
            // There is no "tapjoy" rule here, and a null or unmatched link adds no extra.
            if(MyPointsApplication.getInstance().getSettings().getToken().isEmpty())
            {
                intent = new Intent(context, LoginActivity.class);
                if(deeplink!=null && deeplink.endsWith("answer")){
                    intent.putExtra("answer",true);
                }
                else if(deeplink!=null && deeplink.endsWith("watch")){
                    intent.putExtra("watch",true);
                }
                else if(deeplink!=null && deeplink.endsWith("dailygoal")){
                    intent.putExtra("dailygoal",true);
                }
                else if(deeplink!=null && deeplink.endsWith("instore")){
                    intent.putExtra("instore",true);
                }
                else if(deeplink!=null && deeplink.contains("shop")){
                    intent.putExtra("shop",true);
                }

                else if(deeplink!=null && deeplink.contains("ledger")){
                    intent.putExtra("ledger",true);
                }

                else if(deeplink!=null && deeplink.contains("redeem")){
                    intent.putExtra("redeem",true);
                }

                else if(deeplink!=null && deeplink.contains("pointperk")){
                    intent.putExtra("pointperk",true);
                }

                else if(deeplink!=null && deeplink.contains("OfferDetailScreen")){
                    intent.putExtra("OfferDetailScreen",true);
                }

                else if(deeplink!=null && deeplink.endsWith("DiscoverTab")){
                    intent.putExtra("DiscoverTab",true);
                }

            }
            else
            {
                // The logged-in order differs: "ledger" and "redeem" are suffix tests checked
                // first, and "shoponline" is tested before contains("shop"), so "x/shoponline"
                // gets "shoponline" here. Any other link, or null, opens HomeActivity with no
                // destination extra.
                if(deeplink!=null && deeplink.endsWith("pointperk")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("pointperk",true);
                }
               else if(deeplink!=null && deeplink.endsWith("ledger")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("ledger",true);
                }
               else if(deeplink!=null && deeplink.endsWith("redeem")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("redeem",true);
                }
               else if(deeplink!=null && deeplink.endsWith("shoponline")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("shoponline",true);
                }
               else if(deeplink!=null && deeplink.endsWith("answer")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("answer",true);
                }
               else if(deeplink!=null && deeplink.endsWith("watch")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("watch",true);
                }
               else if(deeplink!=null && deeplink.endsWith("dailygoal")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("dailygoal",true);
                }
               else if(deeplink!=null && deeplink.endsWith("DiscoverTab")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("DiscoverTab",true);
                }
               else if(deeplink!=null && deeplink.contains("OfferDetailScreen")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("OfferDetailScreen",true);
                }
              else   if(deeplink!=null && deeplink.contains("shop")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("shop",true);
                }

             else    if(deeplink!=null && deeplink.endsWith("instore")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("instore",true);
                }

                else   if(deeplink!=null && deeplink.endsWith("tapjoy")){
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("tapjoy",true);
                }
             else{
                intent = new Intent(context, HomeActivity.class);
            }

            }
            // Both branches leave intent non-null. FLAG_ACTIVITY_NEW_TASK is required when context
            // is not an Activity.
            intent.addFlags(32768);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These extras are put even when null, so the receiving activity gets every key and
            // must handle null values.
            intent.putExtra("weblink", url);
            intent.putExtra("mess", fcm);
            intent.putExtra("deeplink", deeplink);
            intent.putExtra("html_page", htmlpage);
            intent.putExtra("event_tags", events);
            context.startActivity(intent);


    }

    /**
     * Launch handler. Resetting eventTags first ties the map passed on to this message alone.
     */
    public void launchNotification(Context context, PushMessage mpush, int nid) {
        eventTags = null;

       // "^+t" / "^-t" carry the tags to add / remove
       if (mpush.getActions().containsKey("^+t") || mpush.getActions().containsKey("^-t")) {
            try {
                eventTags = new HashMap<>();
                Gson gson = new Gson();
                String jsonAdd = null;

                if (mpush.getActions().containsKey("^+t"))
                    jsonAdd = gson.toJson(mpush.getActions().get("^+t").toJsonValue().getValue());

                String jsonRemove = null;

                if (mpush.getActions().containsKey("^-t"))
                    jsonRemove = gson.toJson(mpush.getActions().get("^-t").toJsonValue().getValue());


                eventTags.put("add", mpush.getActions().containsKey("^+t")? jsonAdd : null);
                eventTags.put("remove", mpush.getActions().containsKey("^-t")? jsonRemove : null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An HTML page becomes an intent only in the background; in the foreground it is shown in
        // place and no activity is started.
        if (mpush.getActions().get("^p") != null) {
            htmlpage = mpush.getActions().get("^p").getString();
            if (MyPointsApplication.isIsBackground()) {
                // The send id is passed as created_time; url and deeplink are null in this branch.
                addNotification(context, mpush.getAlert(), nid, null, null,htmlpage,mpush.getSendId(),eventTags);
            }
            else {
                NotificationAlertHelper.UAHtmlPage(MyPointsApplication.getmActivity(),htmlpage);
            }

        } else if (mpush.getActions().get("^d") != null)  {
            // A deep link always starts an intent, in the foreground or the background.
            deeplink = mpush.getActions().get("^d").getString();
            // eventTags is null if this payload had no tag keys.
            addNotification(context, mpush.getAlert(), nid, null, deeplink, null,mpush.getSendId(),eventTags);

        } else {

            // Plain messages start the intent first and then, in the foreground with a token, also
            // show the alert dialog.
            weblink = null;
            if (mpush.getActions().get("^u") != null) {
                weblink = mpush.getActions().get("^u").getString();
            }

            Timber.tag("FCM").d("IS APP BACKGROUND%s", MyPointsApplication.isIsBackground());
            // weblink is null when "^u" is absent.
            addNotification(context, mpush.getAlert(), nid, weblink, null, null,mpush.getSendId(),eventTags);

            // A foreground, logged-in user therefore gets both the HomeActivity launch and the
            // dialog.
            if (!MyPointsApplication.isIsBackground()) {
                if(!MyPointsApplication.getInstance().getSettings().getToken().isEmpty()) {

                    MyPointsApplication.getmActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new NotificationAlertHelper.Builder()
                                    .with(MyPointsApplication.getmActivity())
                                    .setMessage(mpush.getAlert())
                                    .setWebLink(weblink)
                                    .setCallBackUrbanDialog(NotificationHelper.this)
                                    .build();

                        }
                    });
                }
            }
        }

    }



    /**
     * Deep-link dialog button callback. It does nothing without a stored token or when target
     * matches none of the names; names are compared ignoring case. Only "shop" and
     * "OfferDetailScreen" read the bundle, for "merchant_id" and "offerId". "ledger", "redeem" and
     * "pointperk" open their own screens rather than HomeActivity with an extra.
     */
    @Override
    public void onClickVisit(Dialog dialog, Bundle bundle, String target) {
        if(!MyPointsApplication.getInstance().getSettings().getToken().isEmpty() ){
            if(target.equalsIgnoreCase("shop")){
                // A missing key yields null, which is still passed on as the "Id" extra.
                String id = bundle.getString("merchant_id");

                Intent intent = new Intent(MyPointsApplication.getmActivity(), ShopdetailsActivity.class);
                intent.putExtra("Id", id);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }
            else if(target.equalsIgnoreCase("pointperk")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), PerksPointActivity.class);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }
            else  if(target.equalsIgnoreCase("answer")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("answer", true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }

            else  if(target.equalsIgnoreCase("dailygoal")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("dailygoal", true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }

            else  if(target.equalsIgnoreCase("DiscoverTab")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("DiscoverTab", true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }

            else  if(target.equalsIgnoreCase("OfferDetailScreen")){

                // The offer id travels with the flag so HomeActivity gets both in one intent.
                String  id = bundle.getString("offerId");
                Intent intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("offerId",id);
                intent.putExtra("OfferDetailScreen", true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }


            else if(target.equalsIgnoreCase("watch")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("watch",true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }

            else if(target.equalsIgnoreCase("instore")){
                Intent  intent = new Intent(MyPointsApplication.getmActivity(), HomeActivity.class);
                intent.putExtra("instore",true);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }


            else if(target.equalsIgnoreCase("ledger")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), LedgerActivity.class);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }
            else if(target.equalsIgnoreCase("redeem")){
                Intent intent = new Intent(MyPointsApplication.getmActivity(), RedeemActivity.class);
                intent.addFlags(32768);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyPointsApplication.getmActivity().startActivity(intent);
            }

        }
    }



    /**
     * Cancel takes no action here.
     */
    @Override
    public void onClickCancel() {

    }

    /**
     * Opens weblink in an ACTION_VIEW intent, reading the field at click time. Any exception from
     * parsing the link or starting the activity is caught and dropped, so the button then does
     * nothing.
     */
    @Override
    public void onClickVisit(Dialog dialog, String target) {


        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(weblink));
            MyPointsApplication.getmActivity().startActivity(i);
        }
        catch (Exception e){

        }
    }
}
