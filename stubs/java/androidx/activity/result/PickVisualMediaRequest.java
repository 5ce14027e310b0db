// Stand-in for androidx.activity.result.PickVisualMediaRequest (activity 1.7+, above the 1.3.1 aapt
// allows): the media type a photo-picker launch asks for.
package androidx.activity.result;

import androidx.activity.result.contract.PickVisualMediaContract;

public final class PickVisualMediaRequest {
    private PickVisualMediaContract.MediaType mediaType = PickVisualMediaContract.ImageAndVideo.INSTANCE;

    public PickVisualMediaContract.MediaType getMediaType() { return mediaType; }

    public static final class Builder {
        private PickVisualMediaContract.MediaType mediaType = PickVisualMediaContract.ImageAndVideo.INSTANCE;

        public Builder setMediaType(PickVisualMediaContract.MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PickVisualMediaRequest build() {
            PickVisualMediaRequest request = new PickVisualMediaRequest();
            request.mediaType = mediaType;
            return request;
        }
    }
}
