package com.teltelin.mypointsmobile.base;

import android.content.pm.PackageManager;

import com.teltelin.mypointsmobile.application.MyPointsApplication;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Fragment base that stores a permission set, requests it when missing and routes the result to
 * one of three abstract callbacks.
 */
public abstract class RuntimePermissionFragment extends BaseFragment {

    private String[] permissions;



    /**
     * Returns true when there is no activity or no permissions were set, so a null array counts as
     * granted.
     */
    public boolean hasPermissions() {
        if (MyPointsApplication.getmActivity()!=null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(MyPointsApplication.getmActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    public abstract void onPermissionGranted();

    public abstract void onPermissionDeclined();

    public abstract void onPermissionNeverAsk(String permission);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // hasNeverAsk is set only for the first denied permission, so a later permanently denied
        // one is never reported.
        boolean hasNeverAsk = false;
        int neverAskPos=0;
        int i = 0;
        boolean allGranted = true;
        // Only the first denied permission decides the outcome
        for(; i < permissions.length ; i++){
            if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                allGranted = false;
                // When the rationale should not be shown after a denial, the user has chosen not
                // to be asked again, which routes to onPermissionNeverAsk.
                hasNeverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(MyPointsApplication.getmActivity(), permissions[i]);
                if(hasNeverAsk){
                    neverAskPos = i;
                }
                break;
            }
        }
        // Never-ask takes priority over a plain decline; an empty result array falls through to
        // onPermissionGranted.
        if(hasNeverAsk){
            onPermissionNeverAsk(permissions[neverAskPos]);
        }else if(!allGranted){
            onPermissionDeclined();
        }else{
            onPermissionGranted();
        }
    }

    /**
     * Set the permissions and request to be given. If the permissions were not
     * yet granted, the user will automatically be asked to allow it.
     *
     * @param permissions Permissions you want to ask the user to give.
     * @return True if the permissions were already granted.
     */
    public boolean setPermissions(String[] permissions, int requestCode)
    {
        // Stored before the check because hasPermissions reads the field, not the argument.
        this.permissions = permissions;


        boolean hasPermissions = hasPermissions();

        if (!hasPermissions) {
            // The result arrives later through onRequestPermissionsResult with the same
            // requestCode.
            ActivityCompat.requestPermissions(MyPointsApplication.getmActivity(), permissions, requestCode);
        }
        return hasPermissions;
    }
}
