// Stand-in for the Dailymotion API (api.dailymotion.com): /videos (search, sort), /video/<id>,
// /video/<id>/related, /user/<id>/videos, /user/<id>/playlists, /playlist/<id> and /playlist/<id>/videos. Answers
// are computed from the sample data for each request: only the fields asked for (dotted ones such as owner.username
// as flat keys, as the API gives them), paged by page and limit, with page, limit, total and has_more.
package standin.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.web.SampleData.DmPlaylist;
import standin.web.SampleData.DmUser;
import standin.web.SampleData.DmVideo;
import standin.web.WebStandIn.Answer;

class DailymotionApi {

    private static final Pattern THUMBNAIL = Pattern.compile("thumbnail_(60|120|180|240|360|480|720|1080)_url");
    private static final Pattern AVATAR = Pattern.compile("avatar_(25|60|80|120|190|240|360|480|720)_url");

    private final SampleData data;
    /** Now, for the sample: a day after the newest video, so the answers do not change with the clock. */
    private final long now;

    DailymotionApi(SampleData data) {
        this.data = data;
        long newest = 0;
        for (DmVideo video : data.dmVideos) newest = Math.max(newest, SampleData.epochSeconds(video.p));
        this.now = newest + 86400;
    }

    /** An error answer in the API's shape. */
    static class ApiError extends RuntimeException {
        final int code;
        final String type;

        ApiError(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }

        Answer answer() {
            JsonObject reason = new JsonObject();
            reason.addProperty("reason", type);
            JsonObject error = new JsonObject();
            error.add("data", reason);
            error.addProperty("code", code);
            error.addProperty("message", getMessage());
            error.addProperty("type", type);
            JsonObject answer = new JsonObject();
            answer.add("error", error);
            return Answer.json(code, answer);
        }
    }

    Answer answer(String path, Map<String, String> query) {
        try {
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");
            if (parts.length == 1 && parts[0].equals("videos")) {
                return Answer.json(videos(query));
            }
            if (parts.length >= 2 && parts[0].equals("video")) {
                DmVideo video = data.dmVideo(parts[1]);
                if (video == null) throw notFound("video", parts[1]);
                if (parts.length == 2) return Answer.json(fields(video, fields(query, "id,title,channel,owner"), null));
                if (parts.length == 3 && parts[2].equals("related")) return Answer.json(related(video, query));
            }
            if (parts.length >= 2 && parts[0].equals("user")) {
                DmUser user = data.dmUser(parts[1]);
                if (user == null) throw notFound("user", parts[1]);
                if (parts.length == 3 && parts[2].equals("videos")) {
                    return Answer.json(videoList(query, new ArrayList<>(user.videos), "recent", null));
                }
                if (parts.length == 3 && parts[2].equals("playlists")) return Answer.json(playlists(user, query));
            }
            if (parts.length >= 2 && parts[0].equals("playlist")) {
                DmPlaylist playlist = data.dmPlaylist(parts[1]);
                if (playlist == null) throw notFound("playlist", parts[1]);
                if (parts.length == 2) return Answer.json(fields(playlist, fields(query, "id,name,owner")));
                if (parts.length == 3 && parts[2].equals("videos")) {
                    return Answer.json(videoList(query, data.items(playlist), null, playlist));
                }
            }
            throw new ApiError(400, "invalid_parameter", "Invalid or unknown endpoint: " + path);
        } catch (ApiError e) {
            return e.answer();
        }
    }

    private static ApiError notFound(String kind, String id) {
        return new ApiError(404, "not_found", "This " + kind + " does not exist or has been deleted: " + id);
    }

    // ---- video lists

    /** /videos: every video, or those matching search; recent first, or by relevance when searching. */
    private JsonObject videos(Map<String, String> query) {
        String search = query.get("search");
        List<DmVideo> videos = new ArrayList<>();
        final Map<DmVideo, Integer> scores = new HashMap<>();
        for (DmVideo video : data.dmVideos) {
            // Only the sample titles and descriptions are matched here, while the real API
            // searches with its own engine.
            int score = SampleData.match(search, video.t, SampleData.description(video));
            if (score > 0) {
                videos.add(video);
                scores.put(video, score);
            }
        }
        if (search != null && (!query.containsKey("sort") || query.get("sort").equals("relevance"))) {
            videos.sort((a, b) -> scores.get(b) - scores.get(a));
        }
        return videoList(query, videos, search != null ? null : "recent", null);
    }

    /** Related: the other videos of the same owner or with a title word in common, closest first. */
    private JsonObject related(DmVideo video, Map<String, String> query) {
        Set<String> words = SampleData.words(video.t);
        final Map<DmVideo, Integer> scores = new HashMap<>();
        List<DmVideo> videos = new ArrayList<>();
        for (DmVideo other : data.dmVideos) {
            if (other == video) continue;
            // The real API picks related videos itself. Here a shared title word counts 2 and the
            // same owner counts 1. So one shared word from the same owner scores 3, which ranks it
            // above an unrelated video of that owner (1).
            int score = 2 * SampleData.shared(words, SampleData.words(other.t)) + (other.owner == video.owner ? 1 : 0);
            if (score > 0) {
                videos.add(other);
                scores.put(other, score);
            }
        }
        videos.sort((a, b) -> scores.get(b) - scores.get(a));
        return videoList(query, videos, null, null);
    }

    /** A paged list of videos, sorted as asked (or by defaultSort, or kept in order when that is null). */
    private JsonObject videoList(Map<String, String> query, List<DmVideo> videos, String defaultSort, DmPlaylist playlist) {
        List<String> fields = fields(query, "id,title,channel,owner");
        String sort = query.containsKey("sort") ? query.get("sort") : defaultSort;
        if (sort != null) sort(videos, sort);
        final DmPlaylist context = playlist;
        return page(query, videos, video -> fields(video, fields, context));
    }

    private void sort(List<DmVideo> videos, String sort) {
        switch (sort) {
            case "recent":
                videos.sort((a, b) -> b.p.compareTo(a.p));
                break;
            case "old":
                videos.sort(Comparator.comparing(video -> video.p));
                break;
            case "visited":
                videos.sort((a, b) -> Long.compare(b.v, a.v));
                break;
            case "trending":
                // Views per day since upload, so a recent video climbs past an older one with more views.
                videos.sort((a, b) -> Double.compare(trend(b), trend(a)));
                break;
            case "relevance":
                break;
            default:
                throw new ApiError(400, "invalid_parameter", "`sort' parameter: Invalid value `" + sort + "', allowed values: recent, visited, trending, relevance, old");
        }
    }

    private double trend(DmVideo video) {
        double days = (now - SampleData.epochSeconds(video.p)) / 86400.0;
        return video.v / (days + 2);
    }

    private JsonObject playlists(DmUser user, Map<String, String> query) {
        List<String> fields = fields(query, "id,name,owner");
        List<DmPlaylist> playlists = new ArrayList<>(user.playlists);
        String sort = query.containsKey("sort") ? query.get("sort") : "recent";
        if (sort.equals("recent")) {
            playlists.sort((a, b) -> b.p.compareTo(a.p));
        } else if (sort.equals("alpha")) {
            playlists.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        } else if (!sort.equals("relevance")) {
            throw new ApiError(400, "invalid_parameter", "`sort' parameter: Invalid value `" + sort + "', allowed values: recent, relevance, alpha");
        }
        return page(query, playlists, playlist -> fields(playlist, fields));
    }

    /** The list answer: page (from 1) of limit (10 unless asked, at most 100) items. */
    private static <T> JsonObject page(Map<String, String> query, List<T> values, Function<T, JsonObject> item) {
        int page = number(query, "page", 1);
        int limit = number(query, "limit", 10);
        if (page < 1) throw new ApiError(400, "invalid_parameter", "`page' parameter: Value must be greater than or equal to 1");
        if (limit < 1 || limit > 100) throw new ApiError(400, "invalid_parameter", "`limit' parameter: Value must be between 1 and 100");
        int from = Math.min(values.size(), (page - 1) * limit);
        int to = Math.min(values.size(), from + limit);
        JsonArray list = new JsonArray();
        for (T value : values.subList(from, to)) list.add(item.apply(value));
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("limit", limit);
        answer.addProperty("explicit", false);
        answer.addProperty("total", values.size());
        answer.addProperty("has_more", to < values.size());
        answer.add("list", list);
        return answer;
    }

    private static int number(Map<String, String> query, String name, int otherwise) {
        if (!query.containsKey(name)) return otherwise;
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalid_parameter", "`" + name + "' parameter: Invalid value `" + query.get(name) + "', must be an integer");
        }
    }

    // ---- fields

    /** The fields asked for, in order; empty names (a trailing comma) are skipped. */
    private static List<String> fields(Map<String, String> query, String otherwise) {
        String text = query.containsKey("fields") ? query.get("fields") : otherwise;
        List<String> fields = new ArrayList<>();
        for (String field : text.split(",")) {
            if (!field.trim().isEmpty()) fields.add(field.trim());
        }
        return fields;
    }

    /** A video with the fields asked for; in a playlist's list, added_in_playlist_at tells when it joined. */
    private JsonObject fields(DmVideo video, List<String> fields, DmPlaylist playlist) {
        JsonObject object = new JsonObject();
        for (String field : fields) {
            JsonElement value;
            if (field.equals("owner")) {
                value = new JsonPrimitive(video.owner.id);
            } else if (field.startsWith("owner.")) {
                value = userField(video.owner, field.substring("owner.".length()), field);
            } else if (field.equals("channel") || field.equals("channel.id")) {
                value = new JsonPrimitive(video.owner.channel);
            } else if (field.equals("channel.name")) {
                value = new JsonPrimitive(data.dailymotion.channels.get(video.owner.channel));
            } else {
                value = videoField(video, field, playlist);
            }
            object.add(field, value);
        }
        return object;
    }

    private JsonElement videoField(DmVideo video, String field, DmPlaylist playlist) {
        long created = SampleData.epochSeconds(video.p);
        Matcher thumbnail = THUMBNAIL.matcher(field);
        if (thumbnail.matches()) return new JsonPrimitive(videoThumbnail(video.id, thumbnail.group(1)));
        switch (field) {
            case "id":
                return new JsonPrimitive(video.id);
            case "title":
                return new JsonPrimitive(video.t);
            case "description":
                return new JsonPrimitive(SampleData.description(video));
            case "duration":
                return new JsonPrimitive(video.s);
            case "views_total":
                return new JsonPrimitive(video.v);
            case "created_time":
            case "updated_time":
                return new JsonPrimitive(created);
            case "published":
                return new JsonPrimitive(true);
            case "taken_time":
                return JsonNull.INSTANCE;
            // No time of addition is stored, so this gives the later of the video's and the
            // playlist's creation times. For example, 1000 and 2000 give 2000.
            case "added_in_playlist_at":
                if (playlist == null) return JsonNull.INSTANCE;
                return new JsonPrimitive(Math.max(created, SampleData.epochSeconds(playlist.p)));
            case "thumbnail_url":
                return new JsonPrimitive(videoThumbnail(video.id, "720"));
            case "url":
                return new JsonPrimitive("https://www.dailymotion.com/video/" + video.id);
            case "embed_url":
                return new JsonPrimitive("https://www.dailymotion.com/embed/video/" + video.id);
            // These are fixed answers: every video is published and in English, taken_time is null
            // and updated_time equals created_time, where the real API reports each video's own
            // values.
            case "language":
                return new JsonPrimitive("en");
            // Any field not listed above, such as tags, gets a 400 here even where the real API
            // knows it.
            default:
                throw unknownField(field);
        }
    }

    private JsonObject fields(DmPlaylist playlist, List<String> fields) {
        JsonObject object = new JsonObject();
        List<DmVideo> videos = data.items(playlist);
        for (String field : fields) {
            Matcher thumbnail = THUMBNAIL.matcher(field);
            JsonElement value;
            if (field.equals("owner")) {
                value = new JsonPrimitive(playlist.owner.id);
            } else if (field.startsWith("owner.")) {
                value = userField(playlist.owner, field.substring("owner.".length()), field);
            } else if (thumbnail.matches() || field.equals("thumbnail_url")) {
                // A playlist shows its first video's picture.
                String size = thumbnail.matches() ? thumbnail.group(1) : "720";
                value = videos.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(videoThumbnail(videos.get(0).id, size));
            } else if (field.equals("id")) {
                value = new JsonPrimitive(playlist.id);
            } else if (field.equals("name")) {
                value = new JsonPrimitive(playlist.name);
            } else if (field.equals("description")) {
                // A playlist with no description gets one made from its name and owner, which the
                // real API does not invent.
                value = new JsonPrimitive(playlist.d != null ? playlist.d : playlist.name + " by " + playlist.owner.screenname + ".");
            } else if (field.equals("videos_total")) {
                value = new JsonPrimitive(videos.size());
            } else if (field.equals("created_time") || field.equals("updated_time")) {
                value = new JsonPrimitive(SampleData.epochSeconds(playlist.p));
            } else {
                throw unknownField(field);
            }
            object.add(field, value);
        }
        return object;
    }

    private JsonElement userField(DmUser user, String name, String field) {
        Matcher avatar = AVATAR.matcher(name);
        if (avatar.matches()) {
            return new JsonPrimitive("https://s2.dmcdn.net/u/" + user.id + "/" + avatar.group(1) + "x" + avatar.group(1));
        }
        switch (name) {
            case "id":
                return new JsonPrimitive(user.id);
            case "username":
                return new JsonPrimitive(user.username);
            case "screenname":
                return new JsonPrimitive(user.screenname);
            case "url":
                return new JsonPrimitive("https://www.dailymotion.com/" + user.username);
            case "videos_total":
                return new JsonPrimitive(user.videos.size());
            case "playlists_total":
                return new JsonPrimitive(user.playlists.size());
            default:
                throw unknownField(field);
        }
    }

    private static ApiError unknownField(String field) {
        return new ApiError(400, "invalid_parameter", "`fields' parameter: Unrecognized field `" + field + "'");
    }

    private static String videoThumbnail(String videoId, String size) {
        return "https://s1.dmcdn.net/v/" + videoId + "/x" + size;
    }
}
