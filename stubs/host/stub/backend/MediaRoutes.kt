// Part of the backend stand-in (see BackendServer.kt): photos a web page has the app upload
// (multipart parts named "images"), kept in memory and served back by their fileUrl.
package stub.backend

object MediaRoutes {
    fun register(s: BackendServer) {
        val st = s.state
        val files = HashMap<String, String>()
        s.route("POST", "/api/media/v1/images") { r ->
            st.member(r)
            val boundary = "--" + r.contentType.substringAfter("boundary=").trim('"')
            val parts = r.body.split(boundary).filter { "name=\"images\"" in it }
            if (parts.isEmpty()) throw ApiError(400, "No images", "사진을 선택해 주세요.")
            parts.map { part ->
                val name = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: "image"
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val id = st.id()
                files["$id"] = content
                obj("id" to id, "fileSize" to content.length, "mime" to "image/jpeg", "originalFilename" to name,
                    "fileUrl" to "${st.baseUrl}/api/media/v1/images/$id", "resizeFileUrl" to "${st.baseUrl}/api/media/v1/images/$id")
            }
        }
        s.route("GET", "/api/media/v1/images/{id}") { r ->
            Raw(200, files[r.v("id")] ?: throw ApiError(404, "No such image", "사진을 찾을 수 없습니다."))
        }
    }
}
