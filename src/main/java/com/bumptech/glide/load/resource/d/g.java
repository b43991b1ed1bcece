package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.c.o;
import com.bumptech.glide.t;

/**
 * The fetcher returns the decoder model itself, so no I/O happens, and width and height are
 * ignored.
 */
class g implements o<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2> {

    // Hands the decoder itself back as the loaded data.
    private static class a_2 implements com.bumptech.glide.load.a.c {
        private final com.bumptech.glide.b.a_2 a;

        public a_2(com.bumptech.glide.b.a_2 model) {
            this.a = model;
        }

        public com.bumptech.glide.b.a_2 b(t priority) {
            return this.a;
        }

        /**
         * There is nothing to release or cancel.
         */
        @Override
        public void a() {
        }

        @Override
        public void c() {
        }

        @Override
        public String b() {
            // Two models whose h() returns the same value get the same id.
            return String.valueOf(this.a.h());
        }

        @Override
        public Object a(t priority) {
            return b(priority);
        }
    }

    @Override
    public com.bumptech.glide.load.a.c<com.bumptech.glide.b.a_2> a(com.bumptech.glide.b.a_2 model, int width, int height) {
        return new a_2(model);
    }
}
