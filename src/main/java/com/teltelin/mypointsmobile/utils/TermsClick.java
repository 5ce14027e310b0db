package com.teltelin.mypointsmobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltelin.mypointsmobile.views.home.WebContentActivity;

/** Link span that opens the terms page (WebContentActivity type "3"). */
public class TermsClick extends ClickableSpan {
    private final Activity activity;

    public TermsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebContentActivity.class);
        intent.putExtra("type", "3");
        activity.startActivity(intent);
    }
}
