// Stand-in for the catalogues behind the YouTube Data API v3 and the Dailymotion API: the sample channels, users,
// videos and playlists the web stand-in serves, read from sample-data.json beside this class, and what is derived
// from them (thumbnail URLs, counts, dates, the words a search or a related list matches on).
package standin.web;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class SampleData {

    static class YtChannel {
        String id, t, d, p, cat;
        long subs;
        List<YtVideo> videos = new ArrayList<>();
        List<YtPlaylist> playlists = new ArrayList<>();
    }

    static class YtVideo {
        String id, t, d, p;
        int s;
        long v, l;
        transient YtChannel channel;
    }

    static class YtPlaylist {
        String id, t, d, p;
        boolean uploads;
        List<String> v = new ArrayList<>();
        transient YtChannel channel;
    }

    static class DmUser {
        String id, username, screenname, channel;
        List<DmVideo> videos = new ArrayList<>();
        List<DmPlaylist> playlists = new ArrayList<>();
    }

    static class DmVideo {
        String id, t, d, p;
        int s;
        long v;
        transient DmUser owner;
    }

    static class DmPlaylist {
        String id, name, d, p;
        List<String> v = new ArrayList<>();
        transient DmUser owner;
    }

    static class YouTube {
        List<YtChannel> channels = new ArrayList<>();
    }

    static class Dailymotion {
        Map<String, String> channels = new LinkedHashMap<>();
        List<DmUser> users = new ArrayList<>();
    }

    YouTube youtube = new YouTube();
    Dailymotion dailymotion = new Dailymotion();

    transient List<YtVideo> ytVideos = new ArrayList<>();
    transient List<YtPlaylist> ytPlaylists = new ArrayList<>();
    transient List<DmVideo> dmVideos = new ArrayList<>();
    transient List<DmPlaylist> dmPlaylists = new ArrayList<>();

    static SampleData load() {
        try (Reader reader = new InputStreamReader(SampleData.class.getResourceAsStream("sample-data.json"), StandardCharsets.UTF_8)) {
            SampleData data = new Gson().fromJson(reader, SampleData.class);
            data.link();
            return data;
        } catch (Exception e) {
            throw new IllegalStateException("standin.web: cannot read sample-data.json from the class path", e);
        }
    }

    private void link() {
        ytVideos = new ArrayList<>();
        ytPlaylists = new ArrayList<>();
        dmVideos = new ArrayList<>();
        dmPlaylists = new ArrayList<>();
        for (YtChannel channel : youtube.channels) {
            for (YtVideo video : channel.videos) {
                video.channel = channel;
                ytVideos.add(video);
            }
            for (YtPlaylist playlist : channel.playlists) {
                playlist.channel = channel;
                ytPlaylists.add(playlist);
            }
        }
        for (DmUser user : dailymotion.users) {
            for (DmVideo video : user.videos) {
                video.owner = user;
                dmVideos.add(video);
            }
            for (DmPlaylist playlist : user.playlists) {
                playlist.owner = user;
                dmPlaylists.add(playlist);
            }
        }
    }

    // ---- YouTube lookups and derived values

    YtChannel ytChannel(String id) {
        for (YtChannel channel : youtube.channels) {
            if (channel.id.equals(id)) return channel;
        }
        return null;
    }

    YtVideo ytVideo(String id) {
        for (YtVideo video : ytVideos) {
            if (video.id.equals(id)) return video;
        }
        return null;
    }

    YtPlaylist ytPlaylist(String id) {
        for (YtPlaylist playlist : ytPlaylists) {
            if (playlist.id.equals(id)) return playlist;
        }
        return null;
    }

    /** The playlist's videos in playlist order; an uploads playlist holds all of its channel's videos. */
    List<YtVideo> items(YtPlaylist playlist) {
        if (playlist.uploads) return playlist.channel.videos;
        List<YtVideo> videos = new ArrayList<>();
        for (String id : playlist.v) {
            YtVideo video = ytVideo(id);
            if (video != null) videos.add(video);
        }
        return videos;
    }

    static String description(YtVideo video) {
        return video.d != null ? video.d : "A video by " + video.channel.t + ".";
    }

    static String description(YtPlaylist playlist) {
        return playlist.d != null ? playlist.d : playlist.t + " from " + playlist.channel.t + ".";
    }

    static String videoThumbnail(String videoId, String name) {
        return "https://i.ytimg.com/vi/" + videoId + "/" + name + ".jpg";
    }

    static String channelThumbnail(String channelId, int size) {
        return "https://yt3.ggpht.com/ytc/" + channelId + "=s" + size + "-c-k-c0x00ffffff-no-rj";
    }

    /** ISO-8601 duration as YouTube gives it: PT4M13S, PT1H2M, PT45S. */
    static String isoDuration(int seconds) {
        StringBuilder text = new StringBuilder("PT");
        if (seconds >= 3600) text.append(seconds / 3600).append('H');
        if (seconds % 3600 >= 60) text.append(seconds % 3600 / 60).append('M');
        if (seconds % 60 > 0 || seconds == 0) text.append(seconds % 60).append('S');
        return text.toString();
    }

    // ---- Dailymotion lookups and derived values

    DmUser dmUser(String idOrName) {
        for (DmUser user : dailymotion.users) {
            if (user.id.equals(idOrName) || user.username.equalsIgnoreCase(idOrName)) return user;
        }
        return null;
    }

    DmVideo dmVideo(String id) {
        for (DmVideo video : dmVideos) {
            if (video.id.equals(id)) return video;
        }
        return null;
    }

    DmPlaylist dmPlaylist(String id) {
        for (DmPlaylist playlist : dmPlaylists) {
            if (playlist.id.equals(id)) return playlist;
        }
        return null;
    }

    List<DmVideo> items(DmPlaylist playlist) {
        List<DmVideo> videos = new ArrayList<>();
        for (String id : playlist.v) {
            DmVideo video = dmVideo(id);
            if (video != null) videos.add(video);
        }
        return videos;
    }

    static String description(DmVideo video) {
        return video.d != null ? video.d : "A video by " + video.owner.screenname + ".";
    }

    static long epochSeconds(String iso) {
        return Instant.parse(iso).getEpochSecond();
    }

    // ---- Text matching shared by both services

    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "the", "and", "for", "with", "from", "how", "way", "day", "vs", "in", "on", "of", "by", "at", "or", "a", "an", "to"));

    /** The lower-case words of a text. */
    static Set<String> tokens(String text) {
        Set<String> tokens = new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")));
        tokens.remove("");
        return tokens;
    }

    /** The words of a text that tie it to another: no stop words, none shorter than three letters. */
    static Set<String> words(String text) {
        Set<String> words = tokens(text);
        words.removeAll(STOP_WORDS);
        words.removeIf(word -> word.length() < 3);
        return words;
    }

    /** Words two texts share, counting a plural and its singular as one word. */
    static int shared(Set<String> words, Set<String> others) {
        int count = 0;
        for (String word : words) {
            if (others.contains(word) || others.contains(word + "s") || (word.endsWith("s") && others.contains(word.substring(0, word.length() - 1)))) {
                count++;
            }
        }
        return count;
    }

    /**
     * How well a text answers a search: 0 when some query word is missing from it, otherwise one point for each
     * query word and one more for each query word in the title. A query with no words matches everything.
     */
    static int match(String query, String title, String description) {
        Set<String> terms = query == null ? new HashSet<String>() : tokens(query);
        if (terms.isEmpty()) return 1;
        Set<String> titleWords = tokens(title);
        Set<String> allWords = tokens(title + " " + description);
        int score = 0;
        for (String term : terms) {
            Set<String> one = new HashSet<>(Arrays.asList(term));
            if (shared(one, allWords) == 0) return 0;
            score += 1 + shared(one, titleWords);
        }
        return score;
    }
}
