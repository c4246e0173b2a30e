// Stand-in for the app's backend server: live broadcasts, replays, schedules, watch list and the CDN's on-air JSON.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

/** The paths of LiveApiService (live host and CDN host). */
final class LiveApi {
    private final State s;

    LiveApi(StubServer srv) {
        s = srv.state;
        srv.on("/live/api/live_onair_simsale.json", r -> State.page(lives(s.livesWith("onair")), 0, 0));
        srv.on("/api/replay/list/*", r -> State.page(lives(replays("asc".equalsIgnoreCase(r.p("orderBy")))), r.i("start", 0), r.i("limit", 20)));
        srv.on("/api/live/get", r -> {
            Rec l = r.p("id").isEmpty() ? s.lives.stream().filter(x -> !"end".equals(s.status(x)))
                    .filter(x -> x.<Integer>list("products").contains(r.i("godsNo", -1))).min(Comparator.comparing(s::start)).orElse(null)
                    : s.live(r.i("id", -1));
            return l == null ? State.err(404, "no_live", "방송이 없습니다.") : State.ok().with("contents", s.liveJson(l));
        });
        srv.on("/api/main/*", r -> {
            Rec home = Rec.of("onair", lives(s.livesWith("onair")), "schedule", schedule(s.today, 7),
                    "replay", lives(replays(false)), "autoPlay", true, "brandLogo", s.img("logo"), "liveImg", s.img("live"),
                    "liveName", "심세일 라이브", "lineBannerOnairText", "지금 라이브 방송 중", "lineBannerWaitText", "다음 라이브를 기다려 주세요",
                    "mainLineBannerColor", "#FF3366", "mypageLineBannerColor", "#FF3366", "sidenavLineBannerColor", "#FF3366",
                    "noticeText", "라이브 알림을 켜면 방송 시작을 알려 드려요.", "onairExpand", !s.livesWith("onair").isEmpty());
            return State.ok().with("contents", home);
        });
        srv.on("/api/schedule/*", r -> {
            LocalDate from;
            try {
                from = LocalDate.parse(r.p("baseDate").replaceAll("^(\\d{4})(\\d{2})(\\d{2})$", "$1-$2-$3"));
            } catch (Exception e) {
                from = s.today;
            }
            return State.ok().with("contents", schedule(from, r.i("limit", 7)));
        });
        srv.on("/api/watch/list/*", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            List<Rec> ls = m.<Integer>list("watch").stream().map(s::live).filter(l -> l != null).collect(Collectors.toList());
            return State.page(lives(ls), r.i("start", 0), r.i("limit", 20));
        });
        srv.on("/api/watch/unwatch", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            List<String> sno = r.all("sno[]");
            if (sno.isEmpty()) return State.err(400, "sno", "삭제할 방송을 선택해 주세요.");
            m.<Integer>list("watch").removeIf(i -> sno.contains(String.valueOf(i)));
            return State.ok();
        });
    }

    private List<Rec> lives(List<Rec> ls) {
        return ls.stream().map(s::liveJson).collect(Collectors.toList());
    }

    private List<Rec> replays(boolean oldestFirst) {
        Comparator<Rec> c = Comparator.comparing(s::start);
        return s.livesWith("end").stream().sorted(oldestFirst ? c : c.reversed()).collect(Collectors.toList());
    }

    /** Lives by day ("yyyy-MM-dd" to the broadcasts of that day), from a day on, for some days. */
    private Map<String, List<Rec>> schedule(LocalDate from, int days) {
        Map<String, List<Rec>> out = new LinkedHashMap<>();
        for (int d = 0; d < Math.max(1, days); d++) {
            String day = from.plusDays(d).format(State.DAY);
            List<Rec> ls = s.lives.stream().filter(l -> s.start(l).toLocalDate().format(State.DAY).equals(day))
                    .sorted(Comparator.comparing(s::start)).collect(Collectors.toList());
            if (!ls.isEmpty()) out.put(day, new ArrayList<>(lives(ls)));
        }
        return out;
    }
}
