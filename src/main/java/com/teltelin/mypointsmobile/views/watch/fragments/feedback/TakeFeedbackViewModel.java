/*
 * Turns a posted VideoSegment into a repository call whose result is exposed as LiveData. Each
 * setVideoSegmentRequest replaces the request value, and switchMap drops the previous repository
 * LiveData and follows the new one, so observers only see the latest segment's result. The request
 * runs only while the response LiveData has an active observer, which is why FeedbackFragment
 * observes it with an empty lambda.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.di.AbsentLiveData;
import com.teltelin.mypointsmobile.pojo.VideoSegment;
import com.teltelin.mypointsmobile.pojo.VideoSegmentResponse;
import com.teltelin.mypointsmobile.repository.AdRepository;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;

public class TakeFeedbackViewModel extends ViewModel {
    private final MutableLiveData<VideoSegment> videoSegmentRequest = new MutableLiveData<>();
    private final LiveData<Resource<VideoSegmentResponse>> videoSegmentResponse;

    @Inject
    public TakeFeedbackViewModel(AdRepository adRepository) {

        videoSegmentResponse = Transformations.switchMap(videoSegmentRequest, videoSegmentObj -> {
            // A null request maps to AbsentLiveData rather than calling the repository with null.
            if (videoSegmentObj == null) {
                return AbsentLiveData.create();
            } else {
                return adRepository.videoSegment(videoSegmentObj);
            }
        });
    }

    public MutableLiveData<VideoSegment> getVideoSegmentRequest() {
        return videoSegmentRequest;
    }

    public LiveData<Resource<VideoSegmentResponse>> getVideoSegmentResponse() {
        return videoSegmentResponse;
    }

    public void setVideoSegmentRequest(VideoSegment videoSegmentRequest) {
        this.videoSegmentRequest.setValue(videoSegmentRequest);
    }

    public void callUserStatusApi() {

    }

}
