// Part of the backend stand-in (see BackendServer.kt): devices, tokens, members, recommend codes,
// notifications, stored cards and card recognition.
package stub.backend

object AccountRoutes {
    fun register(s: BackendServer) {
        val st = s.state

        // ---- devices ----
        fun deviceDto(d: Obj) = obj(
            "id" to d["id"], "type" to (d["type"] ?: "ANDROID"), "osVersion" to (d["osVersion"] ?: ""),
            "appVersion" to (d["appVersion"] ?: ""), "pushToken" to d["pushToken"],
            "accessCount" to (d.long("accessCount") ?: 0L), "registDatetime" to d["registDatetime"],
        )
        fun knownDevice(deviceId: String) = st.device(deviceId)
            ?: throw ApiError(404, "Not found device", "등록되지 않은 기기입니다.")

        s.route("POST", "/api/devices/v1") { r ->
            val b = r.json()
            val key = b.str("deviceIdentifier") ?: b.str("id") ?: throw ApiError(400, "Missing device id", "기기 정보가 없습니다.")
            val d = (st.devices[key] ?: obj("registDatetime" to now(), "accessCount" to 0L))
            b.forEach { (k, v) -> if (v != null) d[k] = v }
            st.devices[key] = d
            deviceDto(d)
        }
        s.route("GET", "/api/devices/v1/{deviceId}") { r ->
            val d = knownDevice(r.v("deviceId"))
            d["accessCount"] = (d.long("accessCount") ?: 0L) + 1
            deviceDto(d)
        }
        s.route("PATCH", "/api/devices/v1/{deviceId}") { r ->
            val d = knownDevice(r.v("deviceId"))
            r.json().forEach { (k, v) -> if (v != null && k != "id") d[k] = v }
            deviceDto(d)
        }

        // ---- tokens (answered without the envelope) ----
        fun tokenAnswer(token: String, username: String? = null) = Raw(200, obj(
            "timestamp" to System.currentTimeMillis(), "token" to token,
            "meta" to BackendServer.meta(200, "OK", "성공"), "username" to username,
        ))
        fun signIn(deviceToken: String?, member: Obj?): Raw {
            if (!st.deviceTokens.containsKey(deviceToken)) throw ApiError(401, "Invalid device token", "기기 인증 정보가 없습니다.")
            if (member == null) throw ApiError(404, "Not found user", "회원 정보가 없습니다.")
            if (member["disable"] == true) throw ApiError(401, "Disable", "이용이 정지된 계정입니다.")
            return tokenAnswer(st.newSession(member), member.str("id"))
        }

        s.route("POST", "/api/auth/v1/devices") { r ->
            val d = knownDevice(r.need("device-id"))
            val token = "dt-" + java.util.UUID.randomUUID()
            st.deviceTokens[token] = st.devices.entries.first { it.value === d }.key
            tokenAnswer(token)
        }
        s.route("POST", "/api/auth/v1/members") { r ->
            val m = st.members.firstOrNull { it["id"] == r.f("username") && it["authLocation"] == "EMAIL" && it["withdrawn"] != true }
            if (m != null && m["passwd"] != r.f("password")) throw ApiError(401, "not valid password", "아이디 또는 비밀번호가 일치하지 않습니다.")
            signIn(r.f("device-token"), m)
        }
        s.route("POST", "/api/auth/v1/members/social") { r ->
            signIn(r.f("device-token"), st.members.firstOrNull {
                it["memberKey"] == r.f("social-key") && it["authLocation"] == r.f("social-location") && it["withdrawn"] != true
            })
        }
        s.route("POST", "/api/auth/v1/member/refresh") { r ->
            val old = st.sessions[r.f("user-token")]
            if (!st.deviceTokens.containsKey(r.f("device-token")) || old == null)
                throw ApiError(401, "Invalid token", "다시 로그인해 주세요.")
            st.sessions.remove(r.f("user-token"))
            val m = st.memberById(old.memberId) ?: throw ApiError(401, "Invalid token", "다시 로그인해 주세요.")
            if (m["disable"] == true) throw ApiError(401, "Disable", "이용이 정지된 계정입니다.")
            tokenAnswer(st.newSession(m), m.str("id"))
        }
        s.route("POST", "/api/auth/v1/logout") { r ->
            st.member(r)
            st.sessions.remove(r.headers["access_token"])
            true
        }

        // ---- members: SMS auth numbers and sign-up ----
        fun limit() = st.seed.list("properties").first { it["key"] == "join_member_limit" }.int("value") ?: 3
        fun byPhone(phone: String) = st.members.filter { it["handphone"] == phone && it["withdrawn"] != true }
        fun needVerified(phone: String, code: String?) {
            val sent = st.authNumbers[phone]
            if (sent == null || !sent.verified || sent.code != code) throw ApiError(403, "Not found auth", "휴대폰 인증을 먼저 해 주세요.")
        }
        fun checkNickname(nickname: String?, self: Obj? = null) {
            if (nickname.isNullOrBlank()) throw ApiError(400, "Missing nickname", "닉네임을 입력해 주세요.")
            if (st.members.any { it["nickname"] == nickname && it !== self && it["withdrawn"] != true })
                throw ApiError(409, "Duplicated nickname", "이미 사용 중인 닉네임입니다.", code = "208")
        }
        fun newMember(phone: String, recommendCode: String?, fields: Obj): Obj {
            if (byPhone(phone).size >= limit()) throw ApiError(400, "Exceeded join limit", "가입 가능한 계정 수를 넘었습니다.")
            if (!recommendCode.isNullOrBlank() && st.members.none { it["recommendCode"] == recommendCode })
                throw ApiError(404, "Not found recommendCode", "추천인 코드를 찾을 수 없습니다.")
            return st.newMember(phone, fields.also { it["recommendedBy"] = recommendCode.takeUnless { c -> c.isNullOrBlank() } })
        }

        s.route("POST", "/api/members/v1/auth-number") { r ->
            st.caller(r)
            val code = st.sendAuthNumber(decode64(r.need("phoneNumber")))
            // The code goes out by SMS only (BackendServer.authNumber reads it back).
            obj("authNumber" to "", "expireSec" to ((code.expiresAt - System.currentTimeMillis()) / 1000).toInt())
        }
        s.route("PUT", "/api/members/v1/auth-number") { r ->
            st.caller(r)
            st.checkAuthNumber(decode64(r.need("phoneNumber")), r.q("authNumber"))
            true
        }
        s.route("POST", "/api/members/v1/auth-number/member-id") { r ->
            st.caller(r)
            val phone = decode64(r.need("phoneNumber"))
            st.checkAuthNumber(phone, r.q("authNumber"))
            byPhone(phone).firstOrNull { it["id"] == r.q("id") } ?: throw ApiError(404, "Not found user", "회원 정보가 없습니다.")
            true
        }
        s.route("GET", "/api/members/v1/join-check") { r ->
            st.caller(r)
            val phone = decode64(r.need("phoneNumber"))
            r.q("authNumber")?.let { st.checkAuthNumber(phone, it) }
            obj("limit" to limit(), "memberList" to byPhone(phone).map { st.memberDto(it) })
        }
        s.route("POST", "/api/members/v1/social/join-check") { r ->
            st.caller(r)
            val b = r.json()
            st.members.firstOrNull { it["memberKey"] == b["memberKey"] && it["authLocation"] == b["socialLocation"] && it["withdrawn"] != true }
                ?.let { st.memberDto(it) } ?: Raw(200, """{"meta":{"code":"200","systemMessage":"OK","userMessage":"가입 가능"},"data":null}""")
        }
        s.route("POST", "/api/members/v1") { r ->
            st.caller(r)
            val b = r.json()
            val id = b.str("id") ?: throw ApiError(400, "Missing id", "아이디를 입력해 주세요.")
            needVerified(b.str("handphone")!!, b.str("authPhoneNumber"))
            if (st.members.any { it["id"] == id && it["withdrawn"] != true }) throw ApiError(409, "Duplicated member id", "이미 가입된 아이디입니다.", code = "208")
            checkNickname(b.str("nickname"))
            st.memberDto(newMember(b.str("handphone")!!, b.str("recommendCode"),
                obj("id" to id, "email" to id, "nickname" to b["nickname"], "passwd" to b["passwd"], "authLocation" to "EMAIL")))
        }
        s.route("POST", "/api/members/v1/social") { r ->
            st.caller(r)
            val b = r.json()
            needVerified(b.str("handphone")!!, b.str("authPhoneNumber"))
            val location = b.str("socialLocation")
            if (st.members.any { it["memberKey"] == b["memberKey"] && it["authLocation"] == location && it["withdrawn"] != true })
                throw ApiError(409, "Duplicated member id", "이미 가입된 계정입니다.", code = "208")
            checkNickname(b.str("nickname"))
            st.memberDto(newMember(b.str("handphone")!!, b.str("recommendCode"), obj(
                "id" to "${b["memberKey"]}@${location?.lowercase()}", "memberKey" to b["memberKey"], "authLocation" to location,
                "email" to b["email"], "name" to b["name"], "nickname" to b["nickname"])))
        }
        s.route("PUT", "/api/members/v1/password") { r ->
            st.caller(r)
            val phone = r.need("phoneNumber")
            st.checkAuthNumber(phone, r.q("authNumber"))
            val m = byPhone(phone).firstOrNull { it["id"] == r.q("id") && it["authLocation"] == "EMAIL" }
                ?: throw ApiError(404, "Not found user", "회원 정보가 없습니다.")
            m["passwd"] = r.need("password")
            true
        }

        // ---- members: the signed-in member ----
        s.route("GET", "/api/members/v1/my") { r -> st.memberDto(st.member(r)) }
        s.route("PUT", "/api/members/v1/my/nickname") { r ->
            val m = st.member(r)
            checkNickname(r.q("nickname"), m)
            m["nickname"] = r.q("nickname")
            st.memberDto(m)
        }
        s.route("PUT", "/api/members/v1/my/phone-number") { r ->
            val m = st.member(r)
            val phone = decode64(r.need("phoneNumber"))
            if (st.authNumbers[phone]?.verified != true) throw ApiError(403, "Not found auth", "휴대폰 인증을 먼저 해 주세요.")
            m["handphone"] = phone
            st.memberDto(m)
        }
        s.route("POST", "/api/members/v1/my/password/matching") { r -> st.member(r)["passwd"] == r.q("password") }
        s.route("PUT", "/api/members/v1/my/password") { r ->
            val m = st.member(r)
            if (m["passwd"] != r.q("oldPassword")) throw ApiError(401, "not valid password", "비밀번호가 일치하지 않습니다.")
            m["passwd"] = r.need("newPassword")
            true
        }
        s.route("DELETE", "/api/members/v1/my") { r ->
            val m = st.member(r)
            m["withdrawn"] = true
            m["withdrawReason"] = r.q("reason")
            st.sessions.values.removeIf { it.memberId == m["id"] }
            true
        }

        // ---- addresses ----
        fun addressDto(a: Obj) = a.pick("id", "address", "detailAddress", "sido", "sigugun", "dong", "isDefault", "created")
        s.route("GET", "/api/members/v1/my/addresses") { r ->
            val m = st.member(r)
            st.addresses.filter { it["memberId"] == m["id"] }.map(::addressDto)
        }
        s.route("POST", "/api/members/v1/my/addresses") { r ->
            val m = st.member(r)
            val b = r.json()
            val mine = st.addresses.filter { it["memberId"] == m["id"] }
            val isDefault = b.bool("isDefault") == true || mine.isEmpty()
            if (isDefault) mine.forEach { it["isDefault"] = false }
            val a = obj("id" to st.id().toString(), "memberId" to m["id"], "created" to now(), "isDefault" to isDefault)
            listOf("address", "detailAddress", "sido", "sigugun", "dong").forEach { a[it] = b.str(it) ?: "" }
            st.addresses += a
            addressDto(a)
        }
        s.route("DELETE", "/api/members/v1/my/addresses/{id}") { r ->
            val m = st.member(r)
            if (!st.addresses.removeIf { it["memberId"] == m["id"] && it["id"] == r.v("id") })
                throw ApiError(404, "Not found", "주소를 찾을 수 없습니다.")
            true
        }

        // ---- recommend codes ----
        s.route("GET", "/api/events/v1/recommend-codes/{recommendCode}") { r ->
            st.caller(r)
            val m = st.members.firstOrNull { it["recommendCode"] == r.v("recommendCode") && it["withdrawn"] != true }
                ?: throw ApiError(404, "Not found recommendCode", "추천인 코드를 찾을 수 없습니다.")
            obj("createdAt" to m["registDatetime"], "createdBy" to m["id"], "memberId" to m["id"],
                "nickname" to m["nickname"], "recommendCode" to m["recommendCode"])
        }

        // ---- notifications ----
        fun push(r: Req, flag: String): Obj {
            st.caller(r)
            val p = st.pushes.firstOrNull { it["messageId"] == r.v("messageId") } ?: throw ApiError(404, "Not found", "알림을 찾을 수 없습니다.")
            p[flag] = true
            return p
        }
        s.route("GET", "/api/notification/v1/push/sent") { r ->
            val m = st.caller(r)
            val token = r.need("fcmToken")
            st.pushes.filter { it["to"] == token && token.isNotEmpty() || m != null && it["memberId"] == m["id"] }.reversed()
        }
        s.route("PATCH", "/api/notification/v1/push/{messageId}/clicked") { r -> push(r, "clicked") }
        s.route("PATCH", "/api/notification/v1/push/{messageId}/received") { r -> push(r, "received") }
        s.route("PUT", "/api/notification/v1/push/{messageId}/read") { r -> push(r, "read") }
        s.route("GET", "/api/notification/v1/receive-or-not") { r -> st.member(r)["activeNoti"] == true }
        s.route("POST", "/api/notification/v1/receive-or-not/{receive}") { r ->
            val m = st.member(r)
            m["activeNoti"] = r.v("receive").toBoolean()
            m["activeNoti"]
        }
        s.route("GET", "/api/notification/v1/receive-or-not/marketing") { r -> st.member(r).obj("marketing") }
        s.route("PUT", "/api/notification/v1/receive-or-not/marketing") { r ->
            val mk = st.member(r).obj("marketing")!!
            val b = r.json()
            listOf("receiveMarketings", "receiveMarketingsEmail", "receiveMarketingsPush", "receiveMarketingsSms")
                .forEach { k -> b.bool(k)?.let { mk[k] = it } }
            mk["lastUpdated"] = now()
            mk
        }

        // ---- stored cards (billing keys) ----
        fun billDto(k: Obj) = k.pick("id", "cardName", "cardNo")
        s.route("GET", "/api/settlement/v1/billing/key") { r ->
            val m = st.member(r)
            st.billingKeys.filter { it["memberId"] == m["id"] }.map(::billDto)
        }
        s.route("POST", "/api/settlement/v1/billing/key") { r ->
            val m = st.member(r)
            val b = r.json()
            val number = b.str("cardNo").orEmpty().filter { it.isDigit() }
            val month = b.int("expMonth") ?: 0
            val year = (b.int("expYear") ?: 0).let { if (it < 100) it + 2000 else it }
            val now = java.time.YearMonth.now()
            if (number.length !in 14..16 || month !in 1..12 || java.time.YearMonth.of(year, month).isBefore(now))
                throw ApiError(400, "Invalid card", "카드 정보를 확인해 주세요.")
            val k = obj("id" to st.id().toString(), "memberId" to m["id"], "cardName" to "카드(${number.take(4)})",
                "cardNo" to number.takeLast(4))
            st.billingKeys += k
            billDto(k)
        }
        s.route("DELETE", "/api/settlement/v1/billing/key/{id}") { r ->
            val m = st.member(r)
            st.billingKeys.removeIf { it["memberId"] == m["id"] && it["id"] == r.v("id") }
        }

        // ---- card recognition: the stand-in has no OCR, so each image is answered FAILURE ----
        s.route("POST", "/api/media/v1/naver/credit-card-recognition") { r ->
            val part = Regex("name=\"message\"[^\\n]*\\r?\\n(?:[^\\n]*\\r?\\n)*?\\r?\\n(\\{.*?\\})\\r?\\n", RegexOption.DOT_MATCHES_ALL)
                .find(r.body)?.groupValues?.get(1) ?: throw ApiError(400, "Missing message", "요청 형식이 올바르지 않습니다.")
            @Suppress("UNCHECKED_CAST")
            val msg = BackendServer.gson.fromJson(part, Map::class.java) as Obj
            Raw(200, obj("version" to msg["version"], "requestId" to msg["requestId"], "timestamp" to System.currentTimeMillis(),
                "images" to msg.list("images").map { obj("name" to it["name"], "inferResult" to "FAILURE", "message" to "Recognition is not available") }))
        }
    }
}
