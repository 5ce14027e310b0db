package androidx.databinding;

/** The build tools normally generate this (empty: the app declares no @BindingAdapter instance methods). */
public interface DataBindingComponent {}
