/*
 * Turns chosen words in a TextView into bold, clickable spans and passes the clicked text to the
 * subclass's onLinkClicked. A caller sets keywords with addKeywordsToMatch, may set a color, then
 * calls wrap. In PREFIX mode the keywords are word prefixes; in TEXT mode they are exact
 * substrings.
 */
package com.teltelin.mypointsmobile.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LinkableTextViewWrapper {
    private String[] mKeywords;
    private final byte mMode;
    /**
     * 0 is a fully transparent ARGB color, so the links are invisible until setColor is called.
     */
    private int mColor = 0;
    Typeface tfBold;

    public LinkableTextViewWrapper(byte mode) {
        mMode = mode;
    }

    public void addKeywordsToMatch(String... keywords) {

        mKeywords = keywords;

    }

    public ClickableSpan getClickableSpan() {

        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                TextView tv = (TextView) widget;

                Spanned s = (Spanned) tv.getText();

                // The span reads its own bounds back from the displayed text, so onLinkClicked
                // receives exactly the linked substring.
                int start = s.getSpanStart(this);

                int end = s.getSpanEnd(this);

                String theWord = s.subSequence(start, end).toString();

                onLinkClicked(theWord);

            }


            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState

                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(tfBold);
                ds.setColor(mColor);
            }
        };

    }

    public abstract void onLinkClicked(final String theWord);

    public static int getColor(LinkableTextViewWrapper wrapper) {
        return wrapper.mColor;

    }

    public void setColor(int color) {
        this.mColor = color;

    }


    public void wrap(TextView tv) {

        // addKeywordsToMatch must be called before wrap; a null keyword array throws here.
        if (mKeywords == null) {
            throw new RuntimeException("Prefixes must be added to match with the text in LinkableTextViewWrapper");
        }

        List<String> words = new ArrayList<String>();

        if (mMode == MODE.PREFIX) {
            // Splits on single spaces only, so punctuation stays attached: with prefix "#", the
            // text "see #tag, ok" yields "#tag,". A word that matches two prefixes is added twice.
            String[] str = tv.getText().toString().split(" ");
            for (String word : str) {
                for (String thePrefix :
                        mKeywords) {
                    if (word.startsWith(thePrefix)) {
                        words.add(word);
                    }
                }
            }

        } else if (mMode == MODE.TEXT) {
            Collections.addAll(words, mKeywords);

        }

        tfBold = Typeface.createFromAsset(tv.getContext().getAssets(), "fonts/montserrat_bold.ttf");

        // Building the spannable from the plain string drops any styling the TextView already had.
        Spannable spans = (Spannable) Spannable.Factory.getInstance().newSpannable(tv.getText().toString());

        for (String word : words) {
            // lastIndexOf links only the last occurrence of each word; a repeated word sets
            // another span on that same range.
            int indexofword = spans.toString().lastIndexOf(word);
            if (indexofword >= 0) {
                spans.setSpan(getClickableSpan(), indexofword, indexofword + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        tv.setText(spans);

        // LinkMovementMethod routes taps to the ClickableSpans; without it onClick is never
        // called.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static class MODE {

        public static final byte PREFIX = 0;
        public static final byte TEXT = 1;
    }
}
