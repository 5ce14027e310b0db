package com.teltelin.mypointsmobile.views.onbording;

/**
 * The onboarding pages a "next" button moves the pager to; toString gives the page index that
 * OnBordingActivity parses.
 */
public enum OnboardingScreens {
    ONE(1), TWO(2);

    private final int page;

    OnboardingScreens(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return String.valueOf(page);
    }
}
