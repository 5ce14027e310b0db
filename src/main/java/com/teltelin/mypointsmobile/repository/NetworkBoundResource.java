/*
 * Runs a network-only fetch and exposes its progress as a LiveData of Resource states, with no
 * database step. The constructor calls fetchFromNetwork at once, which attaches the shared static
 * ABSENT source to emit loading and then waits on createCall. The first response detaches both. It
 * then either publishes success from the body, or calls onFetchFailed and publishes one error.
 */
package com.teltelin.mypointsmobile.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.utils.ApiUtil;
import com.teltelin.mypointsmobile.vo.Resource;

public abstract class NetworkBoundResource<ResultType, RequestType> {


    // final result LiveData
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    /**
     * Shared by all instances and only ever set to null, so it stands in for "no data" in the
     * loading and error states.
     */
    private static final MutableLiveData ABSENT = new MutableLiveData();

    private final AppExecutors appExecutors;

    {
        // Runs on each construction before the constructor body. setValue requires the main
        // thread, so instances must be created there.
        ABSENT.setValue(null);
    }

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        fetchFromNetwork();
    }

    @MainThread
    public void onFetchFailed() {}

    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<ResultType>> createCall();

    @MainThread
    private void fetchFromNetwork() {
        final LiveData<ApiResponse<ResultType>> call = createCall();

        // ABSENT already holds a value, so this emits loading with null data as soon as result has
        // an active observer.
        result.addSource(ABSENT, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                result.setValue(Resource.loading((ResultType) data));
            }
        });

        result.addSource(call, new Observer<ApiResponse<ResultType>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<ResultType> response) {
                result.removeSource(call);
                // Removing ABSENT here lets the error branch re-add it with a new observer without
                // MediatorLiveData throwing.
                result.removeSource(ABSENT);

                if (response.isSuccessful()) {
                    // The disk executor only hops back to the main thread and nothing is written.
                    // Success is emitted from the LiveData that ApiUtil.successCall builds from
                    // the body.
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    result.addSource(ApiUtil.successCall(response.body), new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(ResultType newData) {
                                            result.setValue(Resource.success(newData));
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    onFetchFailed();
                    result.addSource(ABSENT, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType data) {
                            result.setValue(Resource.error(response.errorMessage, data));
                            // Detaching after the first value keeps the error to a single
                            // emission.
                            result.removeSource(ABSENT);
                        }
                    });
                }
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
