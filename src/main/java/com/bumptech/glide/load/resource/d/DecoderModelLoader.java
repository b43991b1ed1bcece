package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.Priority;

/**
 * The fetcher returns the decoder model itself, so no I/O happens, and width and height are
 * ignored.
 */
class g implements ModelLoader<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder> {

    // Hands the decoder itself back as the loaded data.
    private static class a_2 implements com.bumptech.glide.load.data.DataFetcher {
        private final com.bumptech.glide.gifdecoder.GifDecoder a;

        public a_2(com.bumptech.glide.gifdecoder.GifDecoder model) {
            this.a = model;
        }

        public com.bumptech.glide.gifdecoder.GifDecoder b(Priority priority) {
            return this.a;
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
            return String.valueOf(this.a.getCurrentFrameIndex());
        }

        @Override
        public Object loadData(Priority priority) {
            return b(priority);
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<com.bumptech.glide.gifdecoder.GifDecoder> getResourceFetcher(com.bumptech.glide.gifdecoder.GifDecoder model, int width, int height) {
        return new a_2(model);
    }
}
