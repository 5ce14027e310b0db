package com.teltelin.mypointsmobile.repository;

import androidx.lifecycle.LiveData;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.pojo.VideoSegment;
import com.teltelin.mypointsmobile.pojo.VideoSegmentResponse;
import com.teltelin.mypointsmobile.vo.Resource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Records a watched-video segment (the ads filled and the viewer's engagement) on the server.
 */
@Singleton
public class AdRepository {
    private final AppService appService;
    private final AppExecutors appExecutors;

    @Inject
    public AdRepository(AppService appService, AppExecutors appExecutors) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<VideoSegmentResponse>> videoSegment(VideoSegment segment) {
        return new NetworkBoundResource<VideoSegmentResponse, VideoSegmentResponse>(appExecutors) {
            @Override
            public LiveData<ApiResponse<VideoSegmentResponse>> createCall() {
                return appService.videoSegment(segment);
            }
        }.asLiveData();
    }
}
