package stub.server;

import com.google.gson.JsonObject;

/**
 * The ad report of the task server (xtasks.example): report/add_ad counts the reports of each
 * unique id per event in "adReports" and answers that count.
 */
public class AdsApi {
    public void register(StubServer server) {
        server.on("/xtasks/report/add_ad", call -> {
            String id = call.param("unique_id");
            String event = call.param("event_name");
            if (id == null || event == null) {
                throw new StubServer.Failure(400, "unique_id and event_name are needed");
            }
            JsonObject reports = server.state.getAsJsonObject("adReports");
            if (!reports.has(id)) {
                reports.add(id, new JsonObject());
            }
            JsonObject events = reports.getAsJsonObject(id);
            int count = events.has(event) ? events.get(event).getAsInt() + 1 : 1;
            events.addProperty(event, count);
            JsonObject answer = new JsonObject();
            answer.addProperty("count", count);
            return answer;
        });
    }
}
