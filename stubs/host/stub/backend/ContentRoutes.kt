// Part of the backend stand-in (see BackendServer.kt): app settings and versions, notices,
// banners, Car Zoom content and exterior-repair reviews, all from the seed.
package stub.backend

object ContentRoutes {
    fun register(s: BackendServer) {
        val st = s.state
        val seed = st.seed
        fun running(start: String?, end: String?): String = when {
            start != null && start > now() -> "PENDING"
            end != null && end < now() -> "FINISHED"
            else -> "PROCEEDING"
        }

        s.route("GET", "/api/config/v1/properties") { r -> st.caller(r); seed.list("properties") }
        s.route("GET", "/api/config/v1/tire-sizes") { r -> st.caller(r); seed.obj("tireSizes") }
        s.route("GET", "/api/mobile-app/v1/latest-versions/{packageName}/{os}") { r ->
            st.caller(r)
            seed.list("appVersions").firstOrNull { it["packageName"] == r.v("packageName") && it["os"] == r.v("os") }
                ?: throw ApiError(404, "Not found", "앱 버전 정보가 없습니다.")
        }
        fun noticeDto(n: Obj) = n.pick("sequence", "title", "type", "top", "view", "registrationDate").also { it["hitCount"] = n.int("hitCount") ?: 0 }
        s.route("GET", "/api/config/v1/notices/top") { r -> st.caller(r); seed.list("notices").filter { it["top"] == true }.map(::noticeDto) }
        s.route("GET", "/api/config/v1/notices/simple") { r ->
            st.caller(r)
            val types = r.qs("types")
            val list = seed.list("notices").filter { it["top"] != true && (types.isEmpty() || it["type"] in types) }
            Paged((if (r.q("sort")?.endsWith(",asc") == true) list.sortedBy { it.str("registrationDate") } else list.sortedByDescending { it.str("registrationDate") })
                .map(::noticeDto), r.qInt("page", 0), r.qInt("size", 30))
        }

        s.route("GET", "/api/banners/v2/all-sections") { r ->
            st.caller(r)
            val list = seed.list("banners").filter { b ->
                running(b.str("startDate"), b.str("endDate")) == r.q("progressType") &&
                    (r.q("isViewBanner") == null || b["banner"] == r.q("isViewBanner").toBoolean()) &&
                    (r.q("isViewPopup") == null || b["popup"] == r.q("isViewPopup").toBoolean())
            }.sortedBy { it.int("order") }
            Paged(list.map { it.pick("id", "name", "action", "actionParam", "startDate", "endDate", "image", "popupImage").also { d -> d["registDatetime"] = it["startDate"] } },
                r.qInt("page", 0), r.qInt("size", 20))
        }

        // ---- Car Zoom ----
        // Car Zoom dates go out as "yyyy-MM-dd'T'HH:mm:ss.SSS".
        fun iso(o: Obj, vararg keys: String) = o.toMutableMap().also { d -> keys.forEach { k -> d[k] = o.str(k)?.replace(' ', 'T') + ".000" } }
        fun titled(list: List<Obj>, words: String?) = list.filter { words.isNullOrBlank() || it.str("title")!!.contains(words) }
        s.route("GET", "/api/car-zoom/users/v1/tv") { r ->
            st.caller(r)
            Paged(titled(seed.list("tv"), r.q("title")).sortedByDescending { it.str("createdAt") }.map { iso(it, "createdAt") }, r.qInt("page", 0), r.qInt("size", 30))
        }
        s.route("GET", "/api/car-zoom/users/v1/series") { r ->
            st.caller(r)
            Paged(seed.list("series").filter { r.q("keyword").isNullOrBlank() || "${it["title"]} ${it["content"]}".contains(r.q("keyword")!!) }
                .sortedByDescending { it.str("publishedAt") }.map { iso(it, "publishedAt") }, r.qInt("page", 0), r.qInt("size", 30))
        }
        s.route("GET", "/api/car-zoom/users/v1/poll") { r ->
            st.caller(r)
            val statuses = r.qs("progressStatus")
            Paged(titled(seed.list("polls"), r.q("title")).map { p ->
                p.pick("id", "title", "startAt", "endAt", "hitCount").also { it["progressStatus"] = running(p.str("startAt"), p.str("endAt")); it["isVoted"] = false }
            }.filter { statuses.isEmpty() || it["progressStatus"] in statuses }.sortedByDescending { it.str("startAt") }.map { iso(it, "startAt", "endAt") }, r.qInt("page", 0), r.qInt("size", 30))
        }
        for (kind in listOf("tv", "series")) s.route("POST", "/api/car-zoom/users/v1/$kind/{id}/hit") { r ->
            st.caller(r)
            val item = seed.byId(kind, r.v("id")) ?: throw ApiError(404, "Not found", "콘텐츠를 찾을 수 없습니다.")
            item["hitCount"] = (item.int("hitCount") ?: 0) + 1
            item
        }

        // ---- exterior-repair reviews ----
        // The app filters by the class model (the model a user picks, e.g. K5); a review names its model (K5 DL3).
        s.route("GET", "/api/exterior-repair/v1/reviews") { r ->
            st.caller(r)
            val from = r.q("fromDate").orEmpty().let { if (it.length == 8) "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" else it }
            var list = seed.list("exteriorReviews").filter {
                it.str("createdAt")!! >= from && (r.q("isBest") != "true" || it["isBest"] == true) &&
                    (r.q("modelId") == null || seed.byId("models", it["modelId"])?.str("classModelId") == r.q("modelId"))
            }
            // Each sort parameter is "field,direction"; the first one decides, later ones break ties.
            for (key in r.query["sort"].orEmpty().reversed()) {
                val (field, dir) = (key.split(",") + "asc").take(2)
                list = if (dir == "desc") list.sortedByDescending { it.str(field) } else list.sortedBy { it.str(field) }
            }
            Paged(list.map { rv ->
                iso(rv, "createdAt").pick("id", "marks", "nickname", "reviewMessage", "createdAt", "isBest", "photoUrl", "hitCount").also {
                    it["thumbnailUrl"] = rv["photoUrl"]; it["car"] = obj("modelId" to rv["modelId"], "koreanName" to rv["carName"])
                }
            }, r.qInt("page", 0), r.qInt("size", 30))
        }
        s.route("GET", "/api/exterior-repair/v1/reviews/summary") { r ->
            st.caller(r)
            val marks = seed.list("exteriorReviews").map { it.int("marks")!! }
            obj("marks" to (if (marks.isEmpty()) 0.0 else marks.average()), "totalCount" to marks.size, "markPercentageList" to ServiceRoutes.percentages(marks))
        }
    }
}
