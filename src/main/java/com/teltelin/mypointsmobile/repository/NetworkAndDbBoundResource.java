/*
 * Exposes a resource as a LiveData of Resource states, serving database data and refreshing it
 * from the network when the subclass asks for it. The constructor posts loading, watches
 * loadFromDb once and asks shouldFetch. If no fetch is needed, the database stream is re-attached
 * as success. Otherwise fetchFromNetwork runs createCall, saves a successful body through
 * saveCallResult on the disk executor, then reloads from the database. Every state goes through
 * the single result mediator returned by asLiveData.
 */
package com.teltelin.mypointsmobile.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.teltelin.mypointsmobile.api.ApiResponse;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.vo.Resource;

public abstract class NetworkAndDbBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkAndDbBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.postValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType data) {
                // Removed before any re-add, because MediatorLiveData rejects adding the same
                // source again with a different observer. This also makes the shouldFetch decision
                // run only on the first database value.
                result.removeSource(dbSource);
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource);
                } else {
                    // With no fetch, every later database change is posted as success.
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType data) {
                            result.postValue(Resource.success(data));
                        }
                    });
                }
            }
        });
    }

    /**
     * Called to save the result of the API response into the database
     */
    @WorkerThread
    public abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    public abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<RequestType>> createCall();

    @MainThread
    public void onFetchFailed() {}

    @MainThread
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();

        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource, newData -> result.postValue(Resource.loading(newData)));
        // Both sources are detached on the first response, so the loading posts stop and the later
        // re-adds of dbSource are allowed.
        result.addSource(apiResponse, response -> {
            result.removeSource(dbSource);
            result.removeSource(apiResponse);

            if (response.isSuccessful()) {
                // Saving runs off the main thread. Only afterwards does the main thread attach a
                // fresh loadFromDb stream, so success carries the stored data rather than the raw
                // body.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() -> result.addSource(loadFromDb(),
                            newData -> result.postValue(Resource.success(newData))));
                });
            } else {
                onFetchFailed();
                // On failure the cached data is still delivered, wrapped as error with the
                // response message.
                result.addSource(dbSource, newData ->
                        result.postValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    /**
     * By default a response maps to its body; subclasses may override this to transform it before
     * saving.
     */
    public RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
