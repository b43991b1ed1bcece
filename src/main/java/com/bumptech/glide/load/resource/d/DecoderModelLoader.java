/*
 * Lets Glide treat a GifDecoder as both the model and the loaded data. getResourceFetcher wraps
 * the given decoder in a DecoderFetcher, and its loadData returns that same instance, so no I/O
 * happens. FrameLoader builds its frame request on this loader, and FrameResourceDecoder then
 * reads the frame from the decoder it receives.
 */
package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.Priority;

/**
 * The fetcher returns the decoder model itself, so no I/O happens, and width and height are
 * ignored.
 */
class DecoderModelLoader implements ModelLoader<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder> {

    // Hands the decoder itself back as the loaded data.
    private static class DecoderFetcher implements com.bumptech.glide.load.data.DataFetcher {
        /**
         * Held as given and never replaced, so advances made on the decoder later show up in both
         * getId and loadData.
         */
        private final com.bumptech.glide.gifdecoder.GifDecoder decoder;

        public DecoderFetcher(com.bumptech.glide.gifdecoder.GifDecoder model) {
            this.decoder = model;
        }

        public com.bumptech.glide.gifdecoder.GifDecoder loadDecoder(Priority priority) {
            return this.decoder;
        }

        /**
         * There is nothing to release or cancel.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public String getId() {
            // Two models whose getCurrentFrameIndex() returns the same value get the same id.
            return String.valueOf(this.decoder.getCurrentFrameIndex());
        }

        @Override
        public Object loadData(Priority priority) {
            return loadDecoder(priority);
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<com.bumptech.glide.gifdecoder.GifDecoder> getResourceFetcher(com.bumptech.glide.gifdecoder.GifDecoder model, int width, int height) {
        return new DecoderFetcher(model);
    }
}
