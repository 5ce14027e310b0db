/*
 * Produces a LiveData of Resource states. It first reads a locally stored value and asks the
 * subclass whether to fetch. It then either re-emits the stored value as success, or runs the
 * network call, saves the body on the disk executor and reloads from storage. The single
 * MediatorLiveData result is the shared state, and each step removes the old source before adding
 * the next so that only one handler reacts at a time. Main-thread steps call setValue, so they
 * must stay on the main thread.
 */
package com.teltelin.adsdk.repository;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.teltelin.adsdk.AppExecutors;
import com.teltelin.adsdk.net.ApiResponse;
import com.teltelin.adsdk.vo.Resource;

import androidx.lifecycle.MediatorLiveData;

/**
 * A generic class that can provide a resource backed by both local storage and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private static final String TAG = NetworkBoundResource.class.getName();
    private final AppExecutors appExecutors;
    /**
     * Observers see only this object; its value moves from loading to success or error.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // The constructor calls loadFromDb and shouldFetch indirectly, so subclass field
        // initializers have not run yet when those overrides first execute.
        setLoadingValue(null);
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> handleDbResult(dbSource, data));
    }

    @MainThread
    private void setLoadingValue(@Nullable ResultType data) {
        result.setValue(Resource.loading(data));
    }

    @MainThread
    private void handleDbResult(LiveData<ResultType> dbSource, @Nullable ResultType data) {
        // Removing the source first makes this handler run only for the first stored value; later
        // emissions go to whichever listener is added below.
        result.removeSource(dbSource);
        // For the token repository, a null or empty stored token makes this true and a call is
        // made; a non-empty token is emitted as cached success.
        if (shouldFetch(data)) {
            fetchFromNetwork(dbSource);
        } else {
            result.addSource(dbSource, newData -> emitCachedSuccess(newData));
        }
    }

    @MainThread
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // createCall runs only here, so the request starts after the stored value has been judged.
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        Log.v(TAG, "Raw Response - " + apiResponse.toString());
        // While the call is pending, updates to the stored value re-emit loading carrying that
        // value.
        result.addSource(dbSource, newData -> setLoadingValue(newData));
        result.addSource(apiResponse, response -> handleNetworkResponse(apiResponse, dbSource, response));
    }

    @MainThread
    private void handleNetworkResponse(LiveData<ApiResponse<RequestType>> apiResponse,
                                       LiveData<ResultType> dbSource, ApiResponse<RequestType> response) {
        Log.v(TAG, "response successful = " + response.isSuccessful());
        // Both sources are detached before branching, so a late dbSource emission cannot overwrite
        // the outcome.
        result.removeSource(apiResponse);
        result.removeSource(dbSource);
        if (response.isSuccessful()) {
            // Saving moves to the disk executor because saveCallResult is a worker-thread step.
            appExecutors.diskIO().execute(() -> saveAndReload(response));
        } else {
            onFetchFailed();
            // The error is paired with the latest stored value, which dbSource re-delivers when it
            // is attached again.
            result.addSource(dbSource, newData -> emitError(response, newData));
        }
    }

    @MainThread
    private void emitError(ApiResponse<RequestType> response, @Nullable ResultType newData) {
        result.setValue(Resource.error(response.errorMessage, newData));
    }

    @WorkerThread
    private void saveAndReload(ApiResponse<RequestType> response) {
        // processResponse defaults to the raw body; override it to transform the body before
        // saving.
        saveCallResult(processResponse(response));
        appExecutors.mainThread().execute(() ->
                // we specially request a new live data,
                // otherwise we will get immediately last cached value,
                // which may not be updated with latest results received from network.
                reloadFromDb());
    }

    @MainThread
    private void reloadFromDb() {
        // The fresh LiveData is never removed, so every later change to it re-emits success.
        result.addSource(loadFromDb(), newData -> emitFreshSuccess(newData));
    }

    @MainThread
    private void emitFreshSuccess(@Nullable ResultType newData) {
        result.setValue(Resource.success(newData));
    }

    @MainThread
    private void emitCachedSuccess(@Nullable ResultType newData) {
        result.setValue(Resource.success(newData));
    }

    public RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @WorkerThread
    public abstract void saveCallResult(RequestType item);

    /**
     * Receives the first stored value, possibly null; returning true starts a network call.
     */
    @MainThread
    public abstract boolean shouldFetch(@Nullable ResultType data);

    /**
     * Called once in the constructor and again after every successful save.
     */
    @NonNull
    @MainThread
    public abstract LiveData<ResultType> loadFromDb();

    /**
     * Called at most once per instance, and only when shouldFetch returned true.
     */
    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Hook that runs on the main thread before the error is emitted; the default does nothing.
     */
    @MainThread
    public void onFetchFailed() { }

    /**
     * Returns a {@link LiveData LiveData&lt;ResultType&gt;} representing the resource.
     *
     * @return it
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
