/*
 * Binds a layout whose root slot is a SwipeRefreshLayout, with five day frames that each host an
 * included streak-points layout, plus two included timer layouts. The one-argument constructor has
 * the data binding library walk the view tree into a 57-slot array using INCLUDES and VIEW_ID_MAP,
 * and the three-argument constructor casts each slot into the base class's fields and its own.
 * Seven observed fields report through onFieldChange, which routes by local field id to a handler
 * that sets one bit, 0x1 to 0x40, in dirtyFlags, while invalidateAll sets 0x80 for a full rebind.
 * dirtyFlags is guarded by synchronizing on this, and hasPendingBindings, invalidateAll and
 * clearBindings also fan out to the seven contained bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoalStreakBinding extends DataBindingBase {

    /**
     * Sized 57, the same total slot count passed to mapBindings, so every parent and target slot
     * named below must be under 57.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(57);
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final RelativeLayout goalContainer;

    @NonNull
    public final FrameLayout frameDay1;
    @NonNull
    public final FrameLayout frameDay2;
    @NonNull
    public final FrameLayout frameDay3;
    @NonNull
    public final FrameLayout frameDay4;
    @NonNull
    public final FrameLayout frameDay5;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x80; every read and write of it takes the lock on this.
     */
    public long dirtyFlags = -1;

    static {
        // Each setIncludes gives the parent view's slot, the included layout's name, the slot its
        // binding goes into, and the layout id; here slot 1 hosts layout_daily_goal_timer and its
        // binding lands in slot 8.
        INCLUDES.setIncludes(1,
        new String[] {"layout_daily_goal_timer"},
        new int[] {8},
        new int[] {2131492998});

        // Slots 2 to 6 become frameDay1 to frameDay5 in the constructor, and each hosts its own
        // layout_streak_points instance, whose bindings take slots 9 to 13, so the same layout id
        // repeats five times.
        INCLUDES.setIncludes(2,
        new String[] {"layout_streak_points"},
        new int[] {9},
        new int[] {2131493003});

        INCLUDES.setIncludes(3,
        new String[] {"layout_streak_points"},
        new int[] {10},
        new int[] {2131493003});

        INCLUDES.setIncludes(4,
        new String[] {"layout_streak_points"},
        new int[] {11},
        new int[] {2131493003});

        INCLUDES.setIncludes(5,
        new String[] {"layout_streak_points"},
        new int[] {12},
        new int[] {2131493003});

        INCLUDES.setIncludes(6,
        new String[] {"layout_streak_points"},
        new int[] {13},
        new int[] {2131493003});

        // Slot 7 becomes goalContainer, which hosts layout_to_do_timer; its binding takes slot 14,
        // the last slot filled through an include.
        INCLUDES.setIncludes(7,
        new String[] {"layout_to_do_timer"},
        new int[] {14},
        new int[] {2131493008});

        // Views located by id take slots 15 to 56, which with slots 0 to 14 fills all 57; adding
        // an entry needs a free slot and a larger count both in INCLUDES and in mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296604, 15);
        VIEW_ID_MAP.put(2131297229, 16);
        VIEW_ID_MAP.put(2131297252, 17);
        VIEW_ID_MAP.put(2131297199, 18);
        VIEW_ID_MAP.put(2131296824, 19);
        VIEW_ID_MAP.put(2131296602, 20);
        VIEW_ID_MAP.put(2131297201, 21);
        VIEW_ID_MAP.put(2131297220, 22);
        VIEW_ID_MAP.put(2131297204, 23);
        VIEW_ID_MAP.put(2131297221, 24);
        VIEW_ID_MAP.put(2131296603, 25);
        VIEW_ID_MAP.put(2131297035, 26);
        VIEW_ID_MAP.put(2131297223, 27);
        VIEW_ID_MAP.put(2131297219, 28);
        VIEW_ID_MAP.put(2131297142, 29);
        VIEW_ID_MAP.put(2131297198, 30);
        VIEW_ID_MAP.put(2131297145, 31);
        VIEW_ID_MAP.put(2131297226, 32);
        VIEW_ID_MAP.put(2131297138, 33);
        VIEW_ID_MAP.put(2131297147, 34);
        VIEW_ID_MAP.put(2131297228, 35);
        VIEW_ID_MAP.put(2131297139, 36);
        VIEW_ID_MAP.put(2131297146, 37);
        VIEW_ID_MAP.put(2131297227, 38);
        VIEW_ID_MAP.put(2131297140, 39);
        VIEW_ID_MAP.put(2131297144, 40);
        VIEW_ID_MAP.put(2131297225, 41);
        VIEW_ID_MAP.put(2131297141, 42);
        VIEW_ID_MAP.put(2131297143, 43);
        VIEW_ID_MAP.put(2131297224, 44);
        VIEW_ID_MAP.put(2131297349, 45);
        VIEW_ID_MAP.put(2131296883, 46);
        VIEW_ID_MAP.put(2131297205, 47);
        VIEW_ID_MAP.put(2131297222, 48);
        VIEW_ID_MAP.put(2131296884, 49);
        VIEW_ID_MAP.put(2131297214, 50);
        VIEW_ID_MAP.put(2131297260, 51);
        VIEW_ID_MAP.put(2131296713, 52);
        VIEW_ID_MAP.put(2131296714, 53);
        VIEW_ID_MAP.put(2131296885, 54);
        VIEW_ID_MAP.put(2131297348, 55);
        VIEW_ID_MAP.put(2131297261, 56);
    }


    /**
     * mapBindings returns an Object[57] filled from the view tree, which the next constructor
     * unpacks.
     */
    public GoalStreakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Each cast must match the view type in the layout and each index must sit at the position the
     * base constructor expects; a wrong index throws ClassCastException or binds the wrong view.
     * The 7 is the count of observed local fields, matching ids 0 to 6 in onFieldChange.
     */
    public GoalStreakBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[20]
            , (com.teltelin.mypointsmobile.views.custom.CSProgressBar) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (IncludedTimerBinding) bindings[9]
            , (IncludedTimerBinding) bindings[10]
            , (IncludedTimerBinding) bindings[11]
            , (IncludedTimerBinding) bindings[12]
            , (IncludedTimerBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (com.teltelin.mypointsmobile.views.custom.MagicCircle) bindings[43]
            , (com.teltelin.mypointsmobile.views.custom.MagicCircle) bindings[40]
            , (com.teltelin.mypointsmobile.views.custom.MagicCircle) bindings[31]
            , (com.teltelin.mypointsmobile.views.custom.MagicCircle) bindings[37]
            , (com.teltelin.mypointsmobile.views.custom.MagicCircle) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (StreakViewState) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (GoalViewModel) bindings[14]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[45]
            );
        // Registering the included bindings as contained means a rebind they request is routed
        // through this binding.
        setContainedBinding(this.bonusDayOne);
        setContainedBinding(this.bonusDayTwo);
        setContainedBinding(this.bonusDayThree);
        setContainedBinding(this.bonusDayFour);
        setContainedBinding(this.bonusDayFive);
        this.frameDay1 = (android.widget.FrameLayout) bindings[2];
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings.
        this.frameDay1.setTag(null);
        this.frameDay2 = (android.widget.FrameLayout) bindings[3];
        this.frameDay2.setTag(null);
        this.frameDay3 = (android.widget.FrameLayout) bindings[4];
        this.frameDay3.setTag(null);
        this.frameDay4 = (android.widget.FrameLayout) bindings[5];
        this.frameDay4.setTag(null);
        this.frameDay5 = (android.widget.FrameLayout) bindings[6];
        this.frameDay5.setTag(null);
        this.goalContainer = (android.widget.RelativeLayout) bindings[7];
        this.goalContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.timerLayout.setTag(null);
        setContainedBinding(this.timerProgressLayout);
        setContainedBinding(this.todoProgressLayout);
        // setRootTag records this binding on the root view; invalidateAll runs last so the first
        // pass covers every field after all references are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the contained bindings are asked afterwards without
        // it, and the first one with pending work ends the check early.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (timerProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (bonusDayOne.hasPendingBindings()) {
            return true;
        }
        if (bonusDayTwo.hasPendingBindings()) {
            return true;
        }
        if (bonusDayThree.hasPendingBindings()) {
            return true;
        }
        if (bonusDayFour.hasPendingBindings()) {
            return true;
        }
        if (bonusDayFive.hasPendingBindings()) {
            return true;
        }
        if (todoProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any field bits already set are replaced by the single
            // full-rebind bit 0x80, one above the seven field bits.
            dirtyFlags = 0x80L;
        }
        timerProgressLayout.invalidateAll();
        bonusDayOne.invalidateAll();
        bonusDayTwo.invalidateAll();
        bonusDayThree.invalidateAll();
        bonusDayFour.invalidateAll();
        bonusDayFive.invalidateAll();
        todoProgressLayout.invalidateAll();
        // Runs only after every contained binding has been marked, so the scheduled pass sees them
        // all invalid.
        requestRebind();
    }

    @Override
    public void clearBindings() {
        synchronized(this) {
            // Zeroes the flags and unbinds each contained binding, but requests no rebind.
            dirtyFlags = 0x0L;
        }
        unbind(timerProgressLayout);
        unbind(bonusDayOne);
        unbind(bonusDayTwo);
        unbind(bonusDayThree);
        unbind(bonusDayFour);
        unbind(bonusDayFive);
        unbind(todoProgressLayout);
    }

    /**
     * Only fieldId 0 marks this field dirty (bit 0x1) and returns true; any other id returns false
     * and leaves the flags unchanged, and the following handlers follow the same rule with their
     * own bit.
     */
    public final boolean onChangeDailyTimer(IncludedTimerBinding DailyTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTodoTimer(IncludedTimerBinding TodoTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoalViewModel(GoalViewModel GoalViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderState(StreakViewState HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStreakWeek(IncludedTimerBinding StreakWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStreakMonth(IncludedTimerBinding StreakMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStreakYear(IncludedTimerBinding StreakYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: onFieldChange(3, state, 0) casts the object to StreakViewState,
        // onChangeHeaderState ORs 0x8 into dirtyFlags and returns true. An id outside 0 to 6
        // returns false, and an object of the wrong type for its id throws at the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyTimer((IncludedTimerBinding) object, fieldId);
            case 1 :
                return onChangeTodoTimer((IncludedTimerBinding) object, fieldId);
            case 2 :
                return onChangeGoalViewModel((GoalViewModel) object, fieldId);
            case 3 :
                return onChangeHeaderState((StreakViewState) object, fieldId);
            case 4 :
                return onChangeStreakWeek((IncludedTimerBinding) object, fieldId);
            case 5 :
                return onChangeStreakMonth((IncludedTimerBinding) object, fieldId);
            case 6 :
                return onChangeStreakYear((IncludedTimerBinding) object, fieldId);
        }
        return false;
    }

}
