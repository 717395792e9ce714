// Replacement for the app's backend, which can't be had here: the in-memory state and the 13 endpoints
// of apiservices/ApiService.kt, every answer computed from that state. StubServer.java does the HTTP side.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.joining;

/** The state is the seed's JSON tree, copied and changed in place; every answer is computed from it. */
final class Backend {
    static final int PER_PAGE = 50;
    static final String PENDING = "pending_director";
    /** Never reset, so a stored file's name is not reused after a reset (image caches key on the URL). */
    private static final AtomicLong FILE_SEQ = new AtomicLong();
    private static final String[] WO_KEYS = {"id", "wo_number", "request_date", "wo_type", "wo_type_id", "requestor",
            "equipment_name", "make", "model", "serial_number", "location_name", "contact_num", "problem_description",
            "tag_num", "cost_center", "location", "job_type", "job_type_id", "service_depart", "priority_id",
            "facility_department"};

    record Upload(String fileName, byte[] data) {}

    record Reply(int code, JsonElement body) {}

    /** A rejected request: HTTP 400, or status "error" for zonal vetting. */
    static final class Bad extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Bad(String message) {
            super(message);
        }
    }

    final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject state;
    private final String baseUrl;

    Backend(JsonObject seed, String baseUrl) {
        this.state = seed.deepCopy();
        this.baseUrl = baseUrl;
    }

    Reply handle(String endpoint, Map<String, String> p, List<Upload> pictures) {
        try {
            return switch (endpoint) {
                case "login.php" -> ok(login(v(p, "user_name"), v(p, "user_password")));
                case "get_work_orders_count.php" -> ok(counts(user(v(p, "user_id"))));
                case "work_order_assignment.php" -> ok(assignmentData(user(v(p, "engineer_id"))));
                case "work_order_assignment_submission.php" -> assign(p);
                case "dashboard_work_order_details.php" -> ok(listing(p));
                case "zonal_vetting.php" -> ok(vet(p));
                case "service_report_view.php" -> ok(reportView(v(p, "engineer_id")));
                case "service_report_submission_web.php" -> report(p);
                case "condemn_spare_parts.php" -> ok(spareParts(wo(v(p, "work_order_id"))));
                case "condemnation_submission_web.php" -> condemn(p, pictures);
                case "condemnation_work_orders.php" -> ok(caseList(v(p, "is_zonal_head")));
                case "condemnation_work_order_reports.php" -> ok(caseReports(p));
                case "condemn_by_director_berc.php" -> decide(p);
                default -> new Reply(404, msg("error", "Unknown endpoint: " + endpoint));
            };
        } catch (Bad e) {
            return new Reply(400, msg("error", e.getMessage()));
        }
    }

    // ---- 1. login ----------------------------------------------------------------------------

    private JsonObject login(String name, String password) {
        for (JsonObject u : all("users")) {
            boolean nameOk = !name.isEmpty()
                    && (name.equalsIgnoreCase(s(u, "email")) || name.equalsIgnoreCase(s(u, "user_name")));
            if (nameOk && s(u, "password").equals(password)) {
                JsonObject data = obj("emp_id", s(u, "emp_id"), "email", s(u, "email"), "password", "",
                        "job_title", s(u, "job_title"), "zone", zoneName(s(u, "zone_id")),
                        "is_zonal_head", s(u, "is_zonal_head"), "committee_member_type", s(u, "committee_member_type"));
                JsonObject out = msg("success", "Login successful");
                out.add("user_data", array(List.of(data)));
                return out;
            }
        }
        JsonObject out = msg("error", "Invalid user name or password");
        out.add("user_data", new JsonArray());
        return out;
    }

    // ---- 2. counts and 8. listing ----------------------------------------------------------

    private JsonObject counts(JsonObject u) {
        JsonObject my = new JsonObject();
        for (String[] k : new String[][] {{"in_process", "3"}, {"completed", "4"}, {"need_spares", "2"}}) {
            my.addProperty(k[0], String.valueOf(list(u, k[1], "my_wo").size()));
        }
        JsonObject zone = new JsonObject();
        for (String[] k : new String[][] {{"open_wo", "1"}, {"re_open", "5"}, {"in_process", "3"}, {"in_review", "100"},
                {"completed", "4"}, {"on_hold_condemnation", "6"}, {"need_spares", "2"}, {"for_decision", "7"},
                {"for_revision", "8"}}) {
            zone.addProperty(k[0], String.valueOf(list(u, k[1], "zone_wo").size()));
        }
        zone.addProperty("condemnation_review", String.valueOf(pendingCases(s(u, "is_zonal_head")).size()));
        JsonObject wos = new JsonObject();
        wos.add("my_work_orders", my);
        wos.add("zone_work_orders", zone);
        JsonObject out = new JsonObject();
        out.add("work_orders", wos);
        return out;
    }

    private JsonObject listing(Map<String, String> p) {
        List<JsonObject> rows = list(user(v(p, "get_engineer_id")), v(p, "work_order_status"), v(p, "type_of_wo"));
        int page = Math.max(1, toInt(v(p, "current_page"), 1));
        int pages = Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE);
        JsonObject out = obj("current_page", String.valueOf(page));
        out.addProperty("per_page", PER_PAGE);
        out.addProperty("total_records", String.valueOf(rows.size()));
        out.addProperty("total_pages", pages);
        out.add("work_orders", array(rows.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE).map(this::row).toList()));
        return out;
    }

    /** "my_wo": work orders whose team holds the user; anything else: the user's zone, or all zones for "TT". */
    private List<JsonObject> scope(JsonObject u, String type) {
        if (u == null) {
            return List.of();
        }
        String me = s(u, "emp_id");
        return all("work_orders").stream()
                .filter(w -> type.equals("my_wo") ? team(w).contains(me) : isDirector(u) || s(w, "zone_id").equals(s(u, "zone_id")))
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "request_date"))
                        .thenComparingInt(w -> Integer.parseInt(s(w, "id"))).reversed())
                .toList();
    }

    /** Status 1-8, or 100 for In-Review (review_pending). */
    private List<JsonObject> list(JsonObject u, String status, String type) {
        return scope(u, type).stream()
                .filter(w -> status.equals("100") ? reviewPending(w) : s(w, "status").equals(status))
                .toList();
    }

    private JsonObject row(JsonObject w) {
        JsonObject a = assignment(w);
        return obj("work_order_id", s(w, "id"), "wo_number", s(w, "wo_number"), "tag_num", s(w, "tag_num"),
                "equipment_name", s(w, "equipment_name"), "problem_description", s(w, "problem_description"),
                "health_facility_type", s(w, "health_facility_type"), "health_facility_name", s(w, "cost_center"),
                "health_facility_city", s(w, "health_facility_city"),
                "health_facility_district", s(w, "health_facility_district"),
                "requestor_name", s(w, "requestor"), "requestor_designation", s(w, "requestor_designation"),
                "requestor_phone", s(w, "contact_num"),
                "team_members", team(w).stream().map(this::name).collect(joining(", ")),
                "team_lead", name(s(a, "team_lead_id")),
                "vehicle", ids(s(a, "vehicle_ids")).stream()
                        .map(id -> s(find("vehicles", "veh_id", id), "vehicle_num")).collect(joining(", ")),
                "allowed_days", s(a, "allowed_days"),
                "priority_status", s(find("priorities", "priority_id", s(w, "priority_id")), "priority_name"),
                "complaint_date", s(w, "request_date"), "visit_date", s(a, "visit_date"));
    }

    // ---- 3. assignment data and 6. assignment ----------------------------------------------------

    private JsonObject assignmentData(JsonObject u) {
        List<JsonObject> open = isHead(u)
                ? scope(u, "zone_wo").stream().filter(w -> isAssignable(w)).toList()
                : List.of();
        JsonObject out = new JsonObject();
        out.add("priorities", map(all("priorities"), r -> obj("priority_id", s(r, "priority_id"),
                "priority_name", s(r, "priority_name"), "priority_time_hrs", s(r, "priority_time_hrs"))));
        out.add("open_work_orders", map(open, this::woJson));
        out.add("engineers", map(all("users").stream()
                .filter(e -> Set.of("engineer", "technician").contains(s(e, "employee_type"))).toList(),
                e -> obj("emp_id", s(e, "emp_id"), "name", s(e, "name"), "phone_num", s(e, "phone_num"),
                        "job_title", s(e, "job_title"), "zone_id", s(e, "zone_id"),
                        "employee_type", s(e, "employee_type"), "zone_city", zoneCity(s(e, "zone_id")))));
        out.add("vehicles", map(all("vehicles"), r -> {
            JsonObject d = find("drivers", "driver_id", s(r, "driver_id"));
            return obj("veh_id", s(r, "veh_id"), "vehicle_num", s(r, "vehicle_num"), "zone_id", s(r, "zone_id"),
                    "zone_city", zoneCity(s(r, "zone_id")), "driver_id", s(r, "driver_id"),
                    "name", s(d, "name"), "phone", s(d, "phone"));
        }));
        out.add("drivers", map(all("drivers"), d -> {
            JsonObject veh = find("vehicles", "driver_id", s(d, "driver_id"));
            return obj("driverId", s(d, "driver_id"), "name", s(d, "name"), "phone", s(d, "phone"),
                    "vehId", s(veh, "veh_id"), "vehicleNum", s(veh, "vehicle_num"));
        }));
        out.add("extra_tasks", map(all("extra_tasks"), t -> obj("id", s(t, "id"), "description", s(t, "description"))));
        return out;
    }

    private Reply assign(Map<String, String> p) {
        JsonObject w = wo(v(p, "work_order_id"));
        JsonObject by = user(v(p, "wo_assigned_by"));
        check(w != null, "Unknown work order");
        check(isAssignable(w), "Work order is not open for assignment");
        check(headOf(by, w), "Only the zonal head of this zone or the director can assign");
        List<String> engineers = ids(v(p, "engineer_ids"));
        List<String> technicians = ids(v(p, "technician_ids"));
        List<String> vehicles = ids(v(p, "vehicle_ids"));
        List<String> tasks = ids(v(p, "extra_task_ids"));
        String lead = v(p, "team_lead_id");
        String priority = v(p, "priority_id");
        int days = toInt(v(p, "allowed_days"), 0);
        check(!engineers.isEmpty(), "Select at least one engineer");
        engineers.forEach(e -> check("engineer".equals(s(user(e), "employee_type")), "Not an engineer: " + e));
        technicians.forEach(t -> check("technician".equals(s(user(t), "employee_type")), "Not a technician: " + t));
        check(engineers.contains(lead), "The team lead must be one of the selected engineers");
        check(!vehicles.isEmpty(), "Select at least one vehicle");
        vehicles.forEach(x -> check(find("vehicles", "veh_id", x) != null, "Unknown vehicle: " + x));
        tasks.forEach(x -> check(find("extra_tasks", "id", x) != null, "Unknown extra task: " + x));
        check(find("priorities", "priority_id", priority) != null, "Unknown priority");
        check(days >= 1 && days <= 15, "Allowed days must be 1 to 15");
        check(isDate(v(p, "visit_date"), "d/M/uuuu"), "Visit date must be d/M/yyyy");
        add("assignments", obj("work_order_id", s(w, "id"), "engineer_ids", String.join(",", engineers),
                "technician_ids", String.join(",", technicians), "vehicle_ids", String.join(",", vehicles),
                "team_lead_id", lead, "assigned_by", s(by, "emp_id"),
                "is_night_allowed", "T".equals(v(p, "is_night_allowed")) ? "T" : "F",
                "extra_task_ids", String.join(",", tasks), "visit_date", v(p, "visit_date"), "priority_id", priority,
                "zonal_email_id", v(p, "zonal_email_id"), "allowed_days", String.valueOf(days), "assigned_at", now()));
        w.addProperty("priority_id", priority);
        w.addProperty("status", "3");
        return ok(msg("success", "Work order assigned"));
    }

    // ---- 7. zonal vetting: always HTTP 200 -------------------------------------------------------

    private JsonObject vet(Map<String, String> p) {
        try {
            JsonObject w = wo(v(p, "wo_id"));
            JsonObject by = user(v(p, "approved_by"));
            check(w != null, "Unknown work order");
            check(headOf(by, w), "Only a zonal head can vet");
            check(reviewPending(w), "Work order is not pending review");
            check(!v(p, "estimated_repair_cost").isEmpty(), "Estimated repair cost is required");
            check(!v(p, "remarks").isEmpty(), "Vetting remarks are required");
            add("vettings", obj("work_order_id", s(w, "id"), "approved_by", s(by, "emp_id"),
                    "estimated_repair_cost", v(p, "estimated_repair_cost"), "remarks", v(p, "remarks"), "vetted_at", now()));
            w.addProperty("review_pending", false);
            return msg("success", "Remarks submitted");
        } catch (Bad e) {
            return msg("error", e.getMessage());
        }
    }

    // ---- 10. service report view and 9. submission -----------------------------------------------

    private JsonObject reportView(String engineerId) {
        JsonObject u = user(engineerId);
        List<JsonObject> wos = u == null ? List.of()
                : all("work_orders").stream().filter(w -> isReportable(w, engineerId)).toList();
        JsonObject out = obj("engineer_name", s(u, "name"));
        out.add("work_orders", map(wos, w -> {
            JsonObject o = woJson(w);
            JsonObject a = assignment(w);
            o.addProperty("extra_task_ids", s(a, "extra_task_ids"));
            o.addProperty("team_lead_id", s(a, "team_lead_id"));
            o.addProperty("phase", s(w, "phase"));
            o.addProperty("allowed_days", s(a, "allowed_days"));
            o.add("extra_tasks", map(ids(s(a, "extra_task_ids")).stream().map(id -> find("extra_tasks", "id", id)).toList(),
                    t -> obj("extra_task_ids", s(t, "id"), "description", s(t, "description"))));
            return o;
        }));
        out.add("status_category", map(all("status_category"),
                c -> obj("status_cat_id", s(c, "status_cat_id"), "status_description", s(c, "status_description"))));
        out.add("responses", map(all("responses"), r -> obj("id", s(r, "id"), "description", s(r, "description"))));
        return out;
    }

    private Reply report(Map<String, String> p) {
        JsonObject w = teamWorkOrder(p);
        String engineer = v(p, "engineer_id");
        String lead = v(p, "is_team_lead");
        check(!v(p, "action").isEmpty(), "Action steps are required");
        String phase = phase(p, w);
        String category = v(p, "status_cat_id");
        if (lead.equals("T")) {
            check(engineer.equals(s(assignment(w), "team_lead_id")), "Only the team lead may file the full report");
            check(isReportable(w, engineer), "Work order is not open for reporting");
            check(find("status_category", "status_cat_id", category) != null, "Unknown status category: " + category);
            check(phase.equals(s(w, "phase")), "Phase does not match the work order");
        }
        JsonObject r = obj("work_order_id", s(w, "id"), "engineer_id", engineer, "is_team_lead", lead, "phase", phase);
        for (String k : new String[] {"time_in", "time_out", "status_cat_id", "response", "action", "representative_name",
                "representative_designation", "representative_availability", "representative_availability_remarks",
                "repair_cost", "equipment_uptime", "device"}) {
            r.addProperty(k, v(p, k));
        }
        r.addProperty("ms_signature", saveSignature("sig_rep_" + s(w, "id"), v(p, "ms_signature")));
        r.add("spare_parts", lenientJson(v(p, "spare_parts")));
        r.add("extra_tasks", lenientJson(v(p, "extra_tasks")));
        r.addProperty("submitted_at", now());
        add("service_reports", r);
        if (lead.equals("T")) {
            w.addProperty("status", category);
            w.addProperty("review_pending", true);
        }
        return ok(msg("success", "Service report submitted"));
    }

    // ---- 4. spare parts and 5. condemnation submission -------------------------------------------

    private JsonObject spareParts(JsonObject w) {
        List<JsonObject> parts = all("spare_parts").stream()
                .filter(x -> s(x, "part_id").equals("1465") || w != null && s(x, "equipment").equals(s(w, "equipment_name")))
                .toList();
        JsonObject out = new JsonObject();
        out.add("spare_parts_list", map(parts, x -> obj("part_id", s(x, "part_id"), "part_name", s(x, "part_name"),
                "part_serial_no", s(x, "part_serial_no"), "part_revision_no", s(x, "part_revision_no"), "qty", "1")));
        return out;
    }

    private Reply condemn(Map<String, String> p, List<Upload> pictures) {
        JsonObject w = teamWorkOrder(p);
        String engineer = v(p, "engineer_id");
        String lead = v(p, "is_team_lead");
        check(!v(p, "problem_nature").isEmpty(), "Nature of problem is required");
        check(!v(p, "action").isEmpty(), "Engineer remarks are required");
        check(!v(p, "engg_signature").isEmpty(), "Engineer signature is required");
        String id = s(w, "id");
        String phase = phase(p, w);
        JsonObject existing = findCase(id, phase);
        if (lead.equals("T")) {
            check(engineer.equals(s(assignment(w), "team_lead_id")), "Only the team lead may file the assessment");
            check("2".equals(s(w, "job_type_id")), "This work order's job type does not allow condemnation");
            check(phase.equals(s(w, "phase")), "Phase does not match the work order");
            check(isReportable(w, engineer) || existing != null && PENDING.equals(s(existing, "state")),
                    "Work order is not open for a condemnation assessment");
            check(!pictures.isEmpty(), "At least one picture is required");
            check(!v(p, "ms_signature").isEmpty(), "MS signature is required");
            check(!v(p, "fp_signature").isEmpty(), "Focal person signature is required");
            check(!v(p, "procurement_date").isEmpty(), "Procurement date is required");
            check(!v(p, "non_functional_since").isEmpty(), "Non-functional-since date is required");
        }
        String tag = "wo" + id + "_p" + phase;
        JsonObject a = obj("id", nextId("assessments"), "work_order_id", id, "phase", phase, "engineer_id", engineer,
                "is_team_lead", lead, "problem_nature", v(p, "problem_nature"), "action", v(p, "action"),
                "engg_signature", saveSignature("sig_tl_" + tag, v(p, "engg_signature")));
        if (lead.equals("T")) {
            a.addProperty("serial_number", v(p, "serial_number"));
            a.addProperty("procurement_date", v(p, "procurement_date"));
            a.addProperty("non_functional_since", v(p, "non_functional_since"));
            a.addProperty("ms_signature", saveSignature("sig_ms_" + tag, v(p, "ms_signature")));
            a.addProperty("fp_signature", saveSignature("sig_fp_" + tag, v(p, "fp_signature")));
            JsonElement parts = lenientJson(v(p, "spare_parts_list"));
            JsonArray useful = new JsonArray();
            if (parts.isJsonArray()) {
                parts.getAsJsonArray().forEach(x -> {
                    if (x.isJsonObject()) {
                        JsonObject o = x.getAsJsonObject();
                        useful.add(obj("part_id", s(o, "part_id"), "part_serial_no", s(o, "part_serial_no"),
                                "part_revision_no", s(o, "part_revision_no"), "qty", s(o, "qty")));
                    }
                });
            }
            a.add("useful_parts", useful);
            JsonArray names = new JsonArray();
            for (Upload u : pictures) {
                String ext = u.fileName().toLowerCase().endsWith(".png") ? "png" : "jpg";
                names.add(saveFile(tag, ext, u.data()));
            }
            a.add("pictures", names);
        }
        a.addProperty("submitted_at", now());
        add("assessments", a);
        if (lead.equals("T")) {
            JsonObject c = existing;
            if (c == null) {
                c = obj("work_order_id", id, "phase", phase, "state", PENDING);
                add("cases", c);
            }
            c.addProperty("assessment_id", s(a, "id"));
            c.addProperty("created_at", now());
            w.addProperty("status", "6");
        }
        return ok(msg("success", "Condemnation assessment submitted"));
    }

    // ---- 11. director's list, 12. case reports, 13. decision -------------------------------------

    private List<JsonObject> pendingCases(String flag) {
        return "TT".equals(flag) ? all("cases").stream().filter(c -> PENDING.equals(s(c, "state"))).toList() : List.of();
    }

    private JsonObject caseList(String flag) {
        JsonObject out = new JsonObject();
        out.add("status", array(List.of(new JsonPrimitive("success"))));
        out.add("all_condemnation_cases", map(pendingCases(flag), c -> {
            JsonObject w = wo(s(c, "work_order_id"));
            JsonObject a = find("assessments", "id", s(c, "assessment_id"));
            String serial = s(a, "serial_number").isEmpty() ? s(w, "serial_number") : s(a, "serial_number");
            JsonObject o = obj("work_order_id", s(w, "id"), "wo_number", s(w, "wo_number"), "phase", s(c, "phase"),
                    "equipment_name", s(w, "equipment_name"), "tag_num", s(w, "tag_num"),
                    "complaint_date", s(w, "request_date"), "visit_date", s(assignment(w), "visit_date"),
                    "assessment_report_submitted_on", s(a, "submitted_at").split(" ")[0],
                    "date_of_procurement", s(a, "procurement_date"), "health_facility", s(w, "cost_center"),
                    "wo_type", s(w, "wo_type"), "make", s(w, "make"), "model", s(w, "model"), "equip_serial_no", serial,
                    "non_functional_date", s(a, "non_functional_since"), "problem_nature", s(a, "problem_nature"),
                    "team_lead_remarks", s(a, "action"), "ms_signatures", s(a, "ms_signature"),
                    "team_lead_signature", s(a, "engg_signature"), "focal_person_signature", s(a, "fp_signature"),
                    "team_lead_name", name(s(a, "engineer_id")), "base_url", baseUrl + "uploads/");
            JsonArray pics = new JsonArray();
            if (a != null && a.has("pictures")) {
                a.getAsJsonArray("pictures").forEach(x -> pics.add(obj("condemn_equip_pic", x.getAsString())));
            }
            o.add("pictures", pics);
            return o;
        }));
        return out;
    }

    /** All committee reports of (work order, phase), for the director ("TT") or a committee member. */
    private JsonObject caseReports(Map<String, String> p) {
        JsonObject u = user(v(p, "member_id"));
        JsonObject w = wo(v(p, "work_order_id"));
        boolean allowed = w != null && (isDirector(u) || !s(u, "committee_member_type").isEmpty());
        String phase = phase(p, w);
        List<JsonObject> reports = !allowed ? List.of() : all("committee_reports").stream()
                .filter(r -> s(r, "work_order_id").equals(s(w, "id")) && s(r, "phase").equals(phase)).toList();
        JsonObject c = allowed ? findCase(s(w, "id"), phase) : null;
        JsonObject a = c == null ? null : find("assessments", "id", s(c, "assessment_id"));
        List<JsonObject> parts = new ArrayList<>();
        if (a != null && a.has("useful_parts")) {
            a.getAsJsonArray("useful_parts").forEach(x -> parts.add(x.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("committee_reports", map(reports, r -> obj("is_convener", s(r, "is_convener"),
                "member_name", s(r, "member_name"), "member_remarks", s(r, "member_remarks"),
                "problem_nature", s(r, "problem_nature"), "assessment_category", s(r, "assessment_category"),
                "member_signature", s(r, "member_signature"), "status_id", s(r, "status_id"),
                "status_text", s(r, "status_text"))));
        out.add("condemnation_status", map(all("condemnation_status"),
                x -> obj("ID", s(x, "ID"), "condemnation_status", s(x, "condemnation_status"))));
        out.add("assessment_categories", map(all("assessment_categories"), x -> obj("ID", s(x, "ID"),
                "assessment_category", s(x, "assessment_category"), "cat_type", s(x, "cat_type"))));
        out.add("useful_spare_parts", map(parts, x -> obj("part_id", s(x, "part_id"),
                "part_name", s(find("spare_parts", "part_id", s(x, "part_id")), "part_name"),
                "part_serial_no", s(x, "part_serial_no"), "part_revision_no", s(x, "part_revision_no"), "qty", s(x, "qty"))));
        out.add("status", array(List.of(new JsonPrimitive(allowed ? "success" : "error"))));
        return out;
    }

    private Reply decide(Map<String, String> p) {
        JsonObject director = user(v(p, "director_id"));
        JsonObject w = wo(v(p, "work_order_id"));
        String approval = v(p, "approval_status");
        String remarks = v(p, "director_remarks");
        check(isDirector(director), "Only the director can decide");
        check(w != null, "Unknown work order");
        String phase = phase(p, w);
        JsonObject c = findCase(s(w, "id"), phase);
        check(c != null && PENDING.equals(s(c, "state")), "No condemnation case is pending the director's decision");
        check(approval.equals("1") || approval.equals("2"), "approval_status must be 1 or 2");
        // Counted untrimmed, as the app counts them.
        check(p.getOrDefault("director_remarks", "").length() >= 5, "Remarks must have at least 5 characters");
        add("decisions", obj("work_order_id", s(w, "id"), "phase", phase, "director_id", s(director, "emp_id"),
                "approval_status", approval, "remarks", remarks, "decided_at", now()));
        if (approval.equals("1")) {
            c.addProperty("state", "condemned");
            w.addProperty("status", "4");
        } else {
            c.addProperty("state", "reassessment");
            w.addProperty("phase", String.valueOf(toInt(phase, 1) + 1));
        }
        return ok(msg("success", "Decision recorded"));
    }

    // ---- derived predicates ------------------------------------------------------------------

    private boolean isAssignable(JsonObject w) {
        return Set.of("1", "5").contains(s(w, "status")) && assignment(w) == null;
    }

    /** Team holds the engineer, and status is 2, 3, 7 or 8, or 6 with no case for the current phase. */
    private boolean isReportable(JsonObject w, String engineer) {
        String status = s(w, "status");
        return team(w).contains(engineer) && (Set.of("2", "3", "7", "8").contains(status)
                || status.equals("6") && findCase(s(w, "id"), s(w, "phase")) == null);
    }

    private static boolean reviewPending(JsonObject w) {
        return w.has("review_pending") && w.get("review_pending").getAsBoolean();
    }

    private static boolean isDirector(JsonObject u) {
        return "TT".equals(s(u, "is_zonal_head"));
    }

    private static boolean isHead(JsonObject u) {
        return isDirector(u) || "T".equals(s(u, "is_zonal_head"));
    }

    /** The director, or the zonal head of the work order's zone. */
    private static boolean headOf(JsonObject u, JsonObject w) {
        return isDirector(u) || "T".equals(s(u, "is_zonal_head")) && s(u, "zone_id").equals(s(w, "zone_id"));
    }

    /** Team lead first, then engineers, then technicians of the work order's assignment. */
    private Set<String> team(JsonObject w) {
        JsonObject a = assignment(w);
        Set<String> team = new LinkedHashSet<>();
        if (a != null) {
            team.add(s(a, "team_lead_id"));
            team.addAll(ids(s(a, "engineer_ids")));
            team.addAll(ids(s(a, "technician_ids")));
        }
        team.remove("");
        return team;
    }

    // ---- lookups -----------------------------------------------------------------------------

    private List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        state.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        if (value.isEmpty()) {
            return null;
        }
        return all(key).stream().filter(o -> s(o, field).equals(value)).findFirst().orElse(null);
    }

    private void add(String key, JsonObject o) {
        state.getAsJsonArray(key).add(o);
    }

    private String nextId(String key) {
        return String.valueOf(all(key).stream().mapToInt(o -> toInt(s(o, "id"), 0)).max().orElse(0) + 1);
    }

    private JsonObject user(String id) {
        return find("users", "emp_id", id);
    }

    private JsonObject wo(String id) {
        return find("work_orders", "id", id);
    }

    private JsonObject assignment(JsonObject w) {
        return w == null ? null : find("assignments", "work_order_id", s(w, "id"));
    }

    private JsonObject findCase(String woId, String phase) {
        return all("cases").stream()
                .filter(c -> s(c, "work_order_id").equals(woId) && s(c, "phase").equals(phase))
                .findFirst().orElse(null);
    }

    private String name(String empId) {
        return s(user(empId), "name");
    }

    private String zoneName(String zoneId) {
        return s(find("zones", "zone_id", zoneId), "name");
    }

    private String zoneCity(String zoneId) {
        return s(find("zones", "zone_id", zoneId), "city");
    }

    /** The fields WorkOrder and ServiceReportWO share. */
    private JsonObject woJson(JsonObject w) {
        JsonObject o = new JsonObject();
        JsonObject a = assignment(w);
        for (String k : WO_KEYS) {
            o.addProperty(k, s(w, k));
        }
        List<String> vehicles = ids(s(a, "vehicle_ids"));
        o.addProperty("assigned_to_enggs", s(a, "engineer_ids"));
        o.addProperty("vehicle_id", String.join(",", vehicles));
        o.addProperty("driver_id", vehicles.stream()
                .map(id -> s(find("vehicles", "veh_id", id), "driver_id")).collect(joining(",")));
        o.addProperty("wo_status", s(w, "status"));
        o.addProperty("ms_signature", "");
        o.addProperty("zone_field1", zoneName(s(w, "zone_id")));
        return o;
    }

    // ---- stored files ------------------------------------------------------------------------

    private String saveFile(String prefix, String ext, byte[] data) {
        String name = prefix + "_" + FILE_SEQ.incrementAndGet() + "." + ext;
        files.put(name, data);
        return name;
    }

    /** Base64 PNG (Android Base64.DEFAULT, with line breaks) stored as a file; "" when absent. */
    private String saveSignature(String prefix, String base64) {
        if (base64.isEmpty()) {
            return "";
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            data = base64.getBytes(UTF_8);
        }
        return saveFile(prefix, "png", data);
    }

    // ---- small helpers -----------------------------------------------------------------------

    /** The work order a team member reports on; refused unless the engineer is in its team. */
    private JsonObject teamWorkOrder(Map<String, String> p) {
        JsonObject w = wo(v(p, "work_order_id"));
        String engineer = v(p, "engineer_id");
        String lead = v(p, "is_team_lead");
        check(w != null, "Unknown work order");
        check(user(engineer) != null && team(w).contains(engineer), "The engineer is not in this work order's team");
        check(lead.equals("T") || lead.equals("F"), "is_team_lead must be T or F");
        return w;
    }

    /** The phase a request names, or the work order's current one when it names none. */
    private static String phase(Map<String, String> p, JsonObject w) {
        return v(p, "phase").isEmpty() ? s(w, "phase") : v(p, "phase");
    }

    /** A request value, trimmed; missing, "@" and "null" all give "". */
    static String v(Map<String, String> p, String key) {
        String value = p.get(key);
        value = value == null ? "" : value.trim();
        return value.equals("@") || value.equals("null") ? "" : value;
    }

    /** A stored value as text; "" when the object or key is missing. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static JsonObject msg(String status, String message) {
        return obj("status", status, "message", message);
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonArray map(List<JsonObject> items, Function<JsonObject, JsonObject> f) {
        return array(items.stream().map(f).toList());
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new Bad(message);
        }
    }

    static List<String> ids(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The app's hand-built JSON (spare parts, extra tasks) may be invalid; then the raw text is kept. */
    private static JsonElement lenientJson(String raw) {
        if (raw.isEmpty()) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(raw);
        } catch (RuntimeException e) {
            return new JsonPrimitive(raw);
        }
    }

    private static boolean isDate(String text, String pattern) {
        try {
            LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
