// Stand-in for the YouTube Data API v3 (www.googleapis.com/youtube/v3: search, videos, channels, playlists,
// playlistItems) and the Google+ people image call (/plus/v1/people/<id>?fields=image). Answers are computed from the
// sample data for each request: filtering, ordering and paging by maxResults and pageToken, in the API's shapes.
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import standin.web.SampleData.YtChannel;
import standin.web.SampleData.YtPlaylist;
import standin.web.SampleData.YtVideo;
import standin.web.WebStandIn.Answer;

class YouTubeApi {

    private final SampleData data;

    YouTubeApi(SampleData data) {
        this.data = data;
    }

    /** An error answer in the API's shape. */
    static class ApiError extends RuntimeException {
        final int code;
        final String domain, reason;

        ApiError(int code, String domain, String reason, String message) {
            super(message);
            this.code = code;
            this.domain = domain;
            this.reason = reason;
        }

        Answer answer() {
            JsonObject error = new JsonObject();
            error.addProperty("message", getMessage());
            error.addProperty("domain", domain);
            error.addProperty("reason", reason);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", getMessage());
            body.add("errors", errors);
            JsonObject answer = new JsonObject();
            answer.add("error", body);
            return Answer.json(code, answer);
        }
    }

    Answer answer(String path, Map<String, String> query) {
        try {
            if (path.startsWith("/plus/v1/people/")) return Answer.json(person(path.substring("/plus/v1/people/".length()), query));
            switch (path) {
                case "/youtube/v3/search":
                    return Answer.json(search(query));
                case "/youtube/v3/videos":
                    return Answer.json(videos(query));
                case "/youtube/v3/channels":
                    return Answer.json(channels(query));
                case "/youtube/v3/playlists":
                    return Answer.json(playlists(query));
                case "/youtube/v3/playlistItems":
                    return Answer.json(playlistItems(query));
                default:
                    throw new ApiError(404, "global", "notFound", "Not Found");
            }
        } catch (ApiError e) {
            return e.answer();
        }
    }

    // ---- search

    /** One search result: a video, a playlist or a channel. */
    private static class Hit {
        String kind, idName, id, channelId, channelTitle, title, description, publishedAt;
        JsonObject thumbnails;
        int score, videoCount;
        long views, likes;
    }

    private JsonObject search(Map<String, String> query) {
        Set<String> parts = parts(query);
        String text = query.get("q");
        String channelId = query.get("channelId");
        String related = query.get("relatedToVideoId");
        Set<String> types = query.containsKey("type") ? list(query.get("type")) : new HashSet<>(Arrays.asList("video", "playlist", "channel"));
        List<Hit> hits = new ArrayList<>();
        if (related != null) {
            if (!types.equals(Collections.singleton("video"))) {
                throw new ApiError(400, "youtube.search", "invalidSearchFilter",
                        "The request contains an invalid combination of search filters and/or restrictions. Note that you must set the type parameter to video if you set the relatedToVideoId parameter.");
            }
            // Related: the other videos of the same channel or with a title word in common, closest first.
            YtVideo video = data.ytVideo(related);
            if (video != null) {
                Set<String> words = SampleData.words(video.t);
                for (YtVideo other : data.ytVideos) {
                    if (other == video) continue;
                    int score = 2 * SampleData.shared(words, SampleData.words(other.t)) + (other.channel == video.channel ? 1 : 0);
                    if (score > 0 && SampleData.match(text, other.t, SampleData.description(other)) > 0) {
                        Hit hit = hit(other);
                        hit.score = score;
                        hits.add(hit);
                    }
                }
            }
        } else {
            if (types.contains("video")) {
                for (YtVideo video : data.ytVideos) {
                    int score = SampleData.match(text, video.t, SampleData.description(video));
                    if (score > 0 && (channelId == null || channelId.equals(video.channel.id))) {
                        Hit hit = hit(video);
                        hit.score = score;
                        hits.add(hit);
                    }
                }
            }
            if (types.contains("playlist")) {
                for (YtPlaylist playlist : data.ytPlaylists) {
                    int score = SampleData.match(text, playlist.t, SampleData.description(playlist));
                    if (score > 0 && (channelId == null || channelId.equals(playlist.channel.id))) {
                        Hit hit = hit(playlist);
                        hit.score = score;
                        hits.add(hit);
                    }
                }
            }
            // A search inside one channel lists what the channel holds, not the channel itself.
            if (types.contains("channel") && channelId == null) {
                for (YtChannel channel : data.youtube.channels) {
                    int score = SampleData.match(text, channel.t, channel.d);
                    if (score > 0) {
                        Hit hit = hit(channel);
                        hit.score = score;
                        hits.add(hit);
                    }
                }
            }
        }
        sort(hits, query.get("order"));
        JsonObject answer = page("youtube#searchListResponse", query, hits, hit -> searchResult(hit, parts));
        answer.addProperty("regionCode", query.containsKey("regionCode") ? query.get("regionCode") : "US");
        return answer;
    }

    private static void sort(List<Hit> hits, String order) {
        Comparator<Hit> byViews = (a, b) -> Long.compare(b.views, a.views);
        if (order == null || order.equals("relevance")) {
            // Best match first; among equals, videos before playlists and channels, the most viewed first.
            hits.sort(((Comparator<Hit>) (a, b) -> b.score - a.score).thenComparing(hit -> !hit.kind.equals("youtube#video")).thenComparing(byViews));
        } else if (order.equals("date")) {
            hits.sort((a, b) -> b.publishedAt.compareTo(a.publishedAt));
        } else if (order.equals("viewCount")) {
            hits.sort(byViews);
        } else if (order.equals("rating")) {
            hits.sort((a, b) -> Long.compare(b.likes, a.likes));
        } else if (order.equals("title")) {
            hits.sort((a, b) -> a.title.compareToIgnoreCase(b.title));
        } else if (order.equals("videoCount")) {
            hits.sort((a, b) -> b.videoCount - a.videoCount);
        } else {
            throw new ApiError(400, "youtube.parameter", "invalidParameter", "Invalid value '" + order + "'. Values must match the following regular expression: '(date|rating|relevance|title|videoCount|viewCount)'");
        }
    }

    private Hit hit(YtVideo video) {
        Hit hit = new Hit();
        hit.kind = "youtube#video";
        hit.idName = "videoId";
        hit.id = video.id;
        hit.channelId = video.channel.id;
        hit.channelTitle = video.channel.t;
        hit.title = video.t;
        hit.description = SampleData.description(video);
        hit.publishedAt = video.p;
        hit.thumbnails = videoThumbnails(video.id, false);
        hit.views = video.v;
        hit.likes = video.l;
        return hit;
    }

    private Hit hit(YtPlaylist playlist) {
        Hit hit = new Hit();
        hit.kind = "youtube#playlist";
        hit.idName = "playlistId";
        hit.id = playlist.id;
        hit.channelId = playlist.channel.id;
        hit.channelTitle = playlist.channel.t;
        hit.title = playlist.t;
        hit.description = SampleData.description(playlist);
        hit.publishedAt = playlist.p;
        hit.thumbnails = playlistThumbnails(playlist);
        hit.videoCount = data.items(playlist).size();
        return hit;
    }

    private Hit hit(YtChannel channel) {
        Hit hit = new Hit();
        hit.kind = "youtube#channel";
        hit.idName = "channelId";
        hit.id = channel.id;
        hit.channelId = channel.id;
        hit.channelTitle = channel.t;
        hit.title = channel.t;
        hit.description = channel.d;
        hit.publishedAt = channel.p;
        hit.thumbnails = channelThumbnails(channel.id);
        hit.videoCount = channel.videos.size();
        hit.views = viewCount(channel);
        return hit;
    }

    private static JsonObject searchResult(Hit hit, Set<String> parts) {
        JsonObject id = new JsonObject();
        id.addProperty("kind", hit.kind);
        id.addProperty(hit.idName, hit.id);
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#searchResult");
        item.add("id", id);
        if (parts.contains("snippet")) {
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", hit.publishedAt);
            snippet.addProperty("channelId", hit.channelId);
            snippet.addProperty("title", hit.title);
            snippet.addProperty("description", hit.description);
            snippet.add("thumbnails", hit.thumbnails);
            snippet.addProperty("channelTitle", hit.channelTitle);
            snippet.addProperty("liveBroadcastContent", "none");
            snippet.addProperty("publishTime", hit.publishedAt);
            item.add("snippet", snippet);
        }
        return item;
    }

    // ---- videos

    private JsonObject videos(Map<String, String> query) {
        Set<String> parts = parts(query);
        if (query.containsKey("id")) {
            List<YtVideo> videos = new ArrayList<>();
            for (String id : list(query.get("id"))) {
                YtVideo video = data.ytVideo(id);
                if (video != null) videos.add(video);
            }
            return all("youtube#videoListResponse", videos, video -> video(video, parts));
        }
        String chart = query.get("chart");
        if (chart == null) {
            throw new ApiError(400, "youtube.parameter", "missingRequiredParameter", "No filter selected. Expected one of: myRating, chart, id");
        }
        if (!chart.equals("mostPopular")) {
            throw new ApiError(400, "youtube.parameter", "invalidParameter", "Invalid value '" + chart + "'. Values must match the following regular expression: '(chartUnspecified|mostPopular)'");
        }
        // The chart: every video, most viewed first, in the category asked for if any.
        String category = query.get("videoCategoryId");
        List<YtVideo> chartVideos = new ArrayList<>();
        for (YtVideo video : data.ytVideos) {
            // regionCode is not read, so the chart is the same in every region, whereas the API's
            // mostPopular chart is per region.
            if (category == null || category.equals(video.channel.cat)) chartVideos.add(video);
        }
        chartVideos.sort((a, b) -> Long.compare(b.v, a.v));
        return page("youtube#videoListResponse", query, chartVideos, video -> video(video, parts));
    }

    private JsonObject video(YtVideo video, Set<String> parts) {
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#video");
        item.addProperty("id", video.id);
        if (parts.contains("snippet")) {
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", video.p);
            snippet.addProperty("channelId", video.channel.id);
            snippet.addProperty("title", video.t);
            snippet.addProperty("description", SampleData.description(video));
            snippet.add("thumbnails", videoThumbnails(video.id, true));
            snippet.addProperty("channelTitle", video.channel.t);
            snippet.addProperty("categoryId", video.channel.cat);
            snippet.addProperty("liveBroadcastContent", "none");
            snippet.add("localized", localized(video.t, SampleData.description(video)));
            snippet.addProperty("defaultAudioLanguage", "en");
            item.add("snippet", snippet);
        }
        if (parts.contains("contentDetails")) {
            JsonObject details = new JsonObject();
            details.addProperty("duration", SampleData.isoDuration(video.s));
            details.addProperty("dimension", "2d");
            // Dimension, definition, caption, licensing and projection are fixed for every video
            // here, whereas the API reports each video's own values.
            details.addProperty("definition", "hd");
            details.addProperty("caption", "false");
            details.addProperty("licensedContent", true);
            details.add("contentRating", new JsonObject());
            details.addProperty("projection", "rectangular");
            item.add("contentDetails", details);
        }
        if (parts.contains("statistics")) {
            JsonObject statistics = new JsonObject();
            statistics.addProperty("viewCount", String.valueOf(video.v));
            statistics.addProperty("likeCount", String.valueOf(video.l));
            // Dislike and comment counts are derived from the like count, not counted: 1200 likes
            // give 40 dislikes and 100 comments.
            statistics.addProperty("dislikeCount", String.valueOf(video.l / 30));
            statistics.addProperty("favoriteCount", "0");
            statistics.addProperty("commentCount", String.valueOf(video.l / 12));
            item.add("statistics", statistics);
        }
        if (parts.contains("status")) {
            JsonObject status = new JsonObject();
            status.addProperty("uploadStatus", "processed");
            // Every video is processed, public, embeddable and not made for kids here, while the
            // API reports each video's actual status.
            status.addProperty("privacyStatus", "public");
            status.addProperty("license", "youtube");
            status.addProperty("embeddable", true);
            status.addProperty("publicStatsViewable", true);
            status.addProperty("madeForKids", false);
            item.add("status", status);
        }
        return item;
    }

    // ---- channels

    private JsonObject channels(Map<String, String> query) {
        Set<String> parts = parts(query);
        // Only id is read. forUsername, forHandle, mine and the other filters the message names
        // are all refused with 400 here, though the API accepts them.
        if (!query.containsKey("id")) {
            throw new ApiError(400, "youtube.parameter", "missingRequiredParameter", "No filter selected. Expected one of: forUsername, mine, id, mySubscribers, managedByMe, categoryId, forHandle");
        }
        List<YtChannel> channels = new ArrayList<>();
        for (String id : list(query.get("id"))) {
            YtChannel channel = data.ytChannel(id);
            if (channel != null) channels.add(channel);
        }
        return all("youtube#channelListResponse", channels, channel -> channel(channel, parts));
    }

    private JsonObject channel(YtChannel channel, Set<String> parts) {
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#channel");
        item.addProperty("id", channel.id);
        if (parts.contains("snippet")) {
            JsonObject snippet = new JsonObject();
            snippet.addProperty("title", channel.t);
            snippet.addProperty("description", channel.d);
            // The handle is the lower-cased title without spaces, so 'Cook Club' gives
            // '@cookclub', whereas on YouTube the channel picks its own handle.
            snippet.addProperty("customUrl", "@" + channel.t.replace(" ", "").toLowerCase(Locale.ROOT));
            snippet.addProperty("publishedAt", channel.p);
            snippet.add("thumbnails", channelThumbnails(channel.id));
            snippet.add("localized", localized(channel.t, channel.d));
            // Every channel gives US as its country, whereas the API gives the country the channel
            // set, if any.
            snippet.addProperty("country", "US");
            item.add("snippet", snippet);
        }
        if (parts.contains("contentDetails")) {
            JsonObject playlists = new JsonObject();
            playlists.addProperty("likes", "");
            for (YtPlaylist playlist : channel.playlists) {
                if (playlist.uploads) playlists.addProperty("uploads", playlist.id);
            }
            JsonObject details = new JsonObject();
            details.add("relatedPlaylists", playlists);
            item.add("contentDetails", details);
        }
        if (parts.contains("statistics")) {
            JsonObject statistics = new JsonObject();
            statistics.addProperty("viewCount", String.valueOf(viewCount(channel)));
            statistics.addProperty("subscriberCount", String.valueOf(channel.subs));
            statistics.addProperty("hiddenSubscriberCount", false);
            statistics.addProperty("videoCount", String.valueOf(channel.videos.size()));
            item.add("statistics", statistics);
        }
        return item;
    }

    private static long viewCount(YtChannel channel) {
        long views = 0;
        for (YtVideo video : channel.videos) views += video.v;
        return views;
    }

    // ---- playlists and their items

    private JsonObject playlists(Map<String, String> query) {
        Set<String> parts = parts(query);
        List<YtPlaylist> playlists = new ArrayList<>();
        if (query.containsKey("id")) {
            for (String id : list(query.get("id"))) {
                YtPlaylist playlist = data.ytPlaylist(id);
                if (playlist != null) playlists.add(playlist);
            }
        } else if (query.containsKey("channelId")) {
            YtChannel channel = data.ytChannel(query.get("channelId"));
            if (channel != null) playlists.addAll(channel.playlists);
        } else {
            throw new ApiError(400, "youtube.parameter", "missingRequiredParameter", "No filter selected. Expected one of: channelId, id, mine");
        }
        return page("youtube#playlistListResponse", query, playlists, playlist -> playlist(playlist, parts));
    }

    private JsonObject playlist(YtPlaylist playlist, Set<String> parts) {
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#playlist");
        item.addProperty("id", playlist.id);
        if (parts.contains("snippet")) {
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", playlist.p);
            snippet.addProperty("channelId", playlist.channel.id);
            snippet.addProperty("title", playlist.t);
            snippet.addProperty("description", SampleData.description(playlist));
            snippet.add("thumbnails", playlistThumbnails(playlist));
            snippet.addProperty("channelTitle", playlist.channel.t);
            snippet.add("localized", localized(playlist.t, SampleData.description(playlist)));
            item.add("snippet", snippet);
        }
        if (parts.contains("contentDetails")) {
            JsonObject details = new JsonObject();
            details.addProperty("itemCount", data.items(playlist).size());
            item.add("contentDetails", details);
        }
        return item;
    }

    private JsonObject playlistItems(Map<String, String> query) {
        Set<String> parts = parts(query);
        String playlistId = query.get("playlistId");
        if (playlistId == null) {
            throw new ApiError(400, "youtube.parameter", "missingRequiredParameter", "No filter selected. Expected one of: id, playlistId");
        }
        final YtPlaylist playlist = data.ytPlaylist(playlistId);
        if (playlist == null) {
            throw new ApiError(404, "youtube.playlistItem", "playlistNotFound", "The playlist identified with the request's <code>playlistId</code> parameter cannot be found.");
        }
        final List<YtVideo> videos = data.items(playlist);
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) positions.add(i);
        return page("youtube#playlistItemListResponse", query, positions, position -> playlistItem(playlist, videos.get(position), position, parts));
    }

    private JsonObject playlistItem(YtPlaylist playlist, YtVideo video, int position, Set<String> parts) {
        // Added to the playlist when both the playlist and the video existed.
        String addedAt = playlist.p.compareTo(video.p) > 0 ? playlist.p : video.p;
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#playlistItem");
        // Item ids are the playlist id, a dot and the position, so 'PL1.3' is the fourth item;
        // they change when items move, unlike the API's own item ids.
        item.addProperty("id", playlist.id + "." + position);
        if (parts.contains("snippet")) {
            JsonObject resource = new JsonObject();
            resource.addProperty("kind", "youtube#video");
            resource.addProperty("videoId", video.id);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", addedAt);
            snippet.addProperty("channelId", playlist.channel.id);
            snippet.addProperty("title", video.t);
            snippet.addProperty("description", SampleData.description(video));
            snippet.add("thumbnails", videoThumbnails(video.id, true));
            snippet.addProperty("channelTitle", playlist.channel.t);
            snippet.addProperty("playlistId", playlist.id);
            snippet.addProperty("position", position);
            snippet.add("resourceId", resource);
            snippet.addProperty("videoOwnerChannelTitle", video.channel.t);
            snippet.addProperty("videoOwnerChannelId", video.channel.id);
            item.add("snippet", snippet);
        }
        if (parts.contains("contentDetails")) {
            JsonObject details = new JsonObject();
            details.addProperty("videoId", video.id);
            details.addProperty("videoPublishedAt", video.p);
            item.add("contentDetails", details);
        }
        return item;
    }

    // ---- Google+ people (image only)

    private static JsonObject person(String id, Map<String, String> query) {
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://lh3.googleusercontent.com/-" + id + "/photo.jpg?sz=50");
        image.addProperty("isDefault", false);
        JsonObject person = new JsonObject();
        person.addProperty("kind", "plus#person");
        person.addProperty("id", id);
        person.add("image", image);
        String fields = query.get("fields");
        if (fields == null) return person;
        // A partial answer: only the top-level fields asked for.
        JsonObject partial = new JsonObject();
        for (String field : list(fields)) {
            // Only the name before a slash or parenthesis counts, so fields=image/url returns the
            // whole image object with url and isDefault, whereas a Google partial response keeps
            // just image.url.
            String name = field.split("[/(]")[0];
            if (person.has(name)) partial.add(name, person.get(name));
        }
        return partial;
    }

    // ---- shared pieces

    private static Set<String> parts(Map<String, String> query) {
        String part = query.get("part");
        if (part == null || part.isEmpty()) {
            throw new ApiError(400, "global", "required", "Required parameter: part");
        }
        return list(part);
    }

    private static Set<String> list(String text) {
        Set<String> values = new LinkedHashSet<>();
        for (String value : text.split(",")) {
            if (!value.trim().isEmpty()) values.add(value.trim());
        }
        return values;
    }

    /** A list answer holding every item (lookups by id are not paged). */
    private static <T> JsonObject all(String kind, List<T> values, Function<T, JsonObject> item) {
        JsonArray items = new JsonArray();
        for (T value : values) items.add(item.apply(value));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", values.size());
        pageInfo.addProperty("resultsPerPage", values.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        answer.add("pageInfo", pageInfo);
        answer.add("items", items);
        return answer;
    }

    /** One page of a list answer: maxResults items (5 unless asked, at most 50) from where pageToken points. */
    private static <T> JsonObject page(String kind, Map<String, String> query, List<T> values, Function<T, JsonObject> item) {
        int max = 5;
        if (query.containsKey("maxResults")) {
            try {
                max = Integer.parseInt(query.get("maxResults"));
            } catch (NumberFormatException e) {
                max = -1;
            }
            if (max < 0 || max > 50) {
                throw new ApiError(400, "youtube.parameter", "invalidParameter", "Invalid value '" + query.get("maxResults") + "'. Values must be within the range: [0, 50]");
            }
        }
        int offset = 0;
        String token = query.get("pageToken");
        if (token != null && !token.isEmpty()) {
            offset = offset(token);
            if (offset < 0 || offset > values.size()) {
                throw new ApiError(400, "youtube.parameter", "invalidPageToken", "The request specifies an invalid page token.");
            }
        }
        int end = Math.min(values.size(), offset + max);
        JsonArray items = new JsonArray();
        for (T value : values.subList(offset, end)) items.add(item.apply(value));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", values.size());
        pageInfo.addProperty("resultsPerPage", max);
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        if (end < values.size()) answer.addProperty("nextPageToken", token(end));
        if (offset > 0) answer.addProperty("prevPageToken", token(Math.max(0, offset - max)));
        answer.add("pageInfo", pageInfo);
        answer.add("items", items);
        return answer;
    }

    /** Page tokens are opaque to callers; here one names the offset of the page's first item. */
    private static String token(int offset) {
        return "CA" + Integer.toString(offset, 36).toUpperCase(Locale.ROOT) + "QAA";
    }

    private static int offset(String token) {
        if (!token.startsWith("CA") || !token.endsWith("QAA") || token.length() < 6) return -1;
        try {
            return Integer.parseInt(token.substring(2, token.length() - 3), 36);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject thumbnail(String url, int width, int height) {
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", url);
        thumbnail.addProperty("width", width);
        thumbnail.addProperty("height", height);
        return thumbnail;
    }

    private static JsonObject videoThumbnails(String videoId, boolean large) {
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("default", thumbnail(SampleData.videoThumbnail(videoId, "default"), 120, 90));
        thumbnails.add("medium", thumbnail(SampleData.videoThumbnail(videoId, "mqdefault"), 320, 180));
        thumbnails.add("high", thumbnail(SampleData.videoThumbnail(videoId, "hqdefault"), 480, 360));
        if (large) {
            // standard and maxres are always listed here, whereas the API lists only the
            // resolutions a video has.
            thumbnails.add("standard", thumbnail(SampleData.videoThumbnail(videoId, "sddefault"), 640, 480));
            thumbnails.add("maxres", thumbnail(SampleData.videoThumbnail(videoId, "maxresdefault"), 1280, 720));
        }
        return thumbnails;
    }

    private static JsonObject channelThumbnails(String channelId) {
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("default", thumbnail(SampleData.channelThumbnail(channelId, 88), 88, 88));
        thumbnails.add("medium", thumbnail(SampleData.channelThumbnail(channelId, 240), 240, 240));
        thumbnails.add("high", thumbnail(SampleData.channelThumbnail(channelId, 800), 800, 800));
        return thumbnails;
    }

    /** A playlist shows its first video's pictures, or its channel's while it is empty. */
    private JsonObject playlistThumbnails(YtPlaylist playlist) {
        List<YtVideo> videos = data.items(playlist);
        return videos.isEmpty() ? channelThumbnails(playlist.channel.id) : videoThumbnails(videos.get(0).id, true);
    }

    private static JsonObject localized(String title, String description) {
        JsonObject localized = new JsonObject();
        localized.addProperty("title", title);
        localized.addProperty("description", description);
        return localized;
    }
}
