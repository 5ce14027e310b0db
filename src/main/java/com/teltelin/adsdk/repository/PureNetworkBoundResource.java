/*
 * Runs one network call as soon as it is constructed and exposes the outcome as a LiveData of
 * Resource, with no local read step. It emits loading first, then success carrying the response
 * body, or error with the response's message and null data. On success the processed body goes to
 * saveCallResult on the disk executor, and success is posted back on the main thread only after
 * saving returns.
 */
package com.teltelin.adsdk.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.teltelin.adsdk.AppExecutors;
import com.teltelin.adsdk.net.ApiResponse;
import com.teltelin.adsdk.vo.Resource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * A generic class that forwards calls to the network and forwards back the result
 * It supports sending resource status as Loading, Success and Error
 */
public abstract class PureNetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public PureNetworkBoundResource(AppExecutors appExecutors) {

        this.appExecutors = appExecutors;
        // Loading is set before the call starts, so observers have a state right away.
        result.setValue(Resource.loading(null));
        // The fetch starts inside the constructor, so createCall runs before any subclass field
        // initializers.
        fetchFromNetwork();
    }

    @MainThread
    private void fetchFromNetwork() {

        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();

        result.addSource(apiResponse, new Observer<ApiResponse<RequestType>>() {
                    @Override
                    public void onChanged(final ApiResponse<RequestType> response) {
                        // Detaching on the first response makes the mediator react to exactly one
                        // result.
                        result.removeSource(apiResponse);
                        if (response.isSuccessful()) {
                            appExecutors.diskIO().execute(new Runnable() {
                                @Override
                                public void run() {

                                    saveCallResult(processResponse(response));
                                    appExecutors.mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The emitted data is the raw body cast to ResultType,
                                            // not the processResponse result, so overriding
                                            // processResponse changes only what is saved.
                                            result.setValue(Resource.success(
                                                    (ResultType) response.body));
                                        }
                                    });
                                }
                            });
                        } else {

                            // The data is always null on this path; only the response's error
                            // message reaches observers.
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    result.setValue(Resource.error(response.errorMessage,
                                            null));
                                }
                            });

                        }
                    }
                }

        );

    }

    /**
     * The default returns the body unchanged; its result feeds only saveCallResult.
     */
    public RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @WorkerThread
    public abstract void saveCallResult(RequestType item);

    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Returns a {@link LiveData LiveData&lt;ResultType&gt;} representing the resource.
     *
     * @return it
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
