/*
 * Declares Retrofit endpoints for conference publicity records: paged list, delete, detail, edit,
 * add and terminal list. Each call returns an RxJava Observable of a CommonEntity wrapper. Every
 * method except terminalList sends a form-encoded POST body. The calls run only when the
 * Observable is subscribed.
 */
package network2;

import com.draletia.yiquantong.business.workspace.conference.entities.MeetDTO;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetDetailDTO;
import com.draletia.yiquantong.business.workspace.conference.entities.TerminalDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConferencePublicityApi {
	/**
	 * The page and page size go as form fields together with start and end date filters.
	 */
	@FormUrlEncoded
	@POST("/api/v1/bidConferencePublicity/list")
	Observable<CommonEntity<MeetDTO>> list(@Field("page") int page, @Field("per_page") int perPage, @Field("start_date") String startDate, @Field("end_date") String endDate);
	/**
	 * Deletes by integer id; the response payload is left untyped as Object.
	 */
	@FormUrlEncoded
	@POST("/api/v1/bidConferencePublicity/delete")
	Observable<CommonEntity<Object>> delete(@Field("id") int id);
	/**
	 * Fetches one record's detail by integer id.
	 */
	@FormUrlEncoded
	@POST("/api/v1/bidConferencePublicity/show")
	Observable<CommonEntity<MeetDetailDTO>> show(@Field("id") int id);
	/**
	 * Edit sends every field as a String, including id, people count, coordinates and voice
	 * duration, whereas delete and show take an int id.
	 */
	@FormUrlEncoded
	@POST("/api/v1/bidConferencePublicity/edit")
	Observable<CommonEntity<Object>> edit(@Field("id") String id, @Field("start_at") String startAt, @Field(
			"end_at") String endAt, @Field("theme_name") String themeName, @Field("place_name") String placeName,
	                                             @Field("terminal_id") String terminalId, @Field("num_people") String numPeople, @Field("conference_effect") String conferenceEffect, @Field("sign_table_imgs") String signTableImgs, @Field("conference_imgs") String conferenceImgs, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("desc") String desc, @Field("voice_path") String voicePath, @Field("voice_duration") String voiceDuration);
	
	/**
	 * Add sends the fields that edit sends except id, plus conference date, contract id and
	 * demander user id.
	 */
	@FormUrlEncoded
	@POST("/api/v1/bidConferencePublicity/add")
	Observable<CommonEntity<Object>> add(@Field("conference_date") String conferenceDate,
	                                            @Field("start_at") String startAt, @Field("end_at") String endAt,
	                                            @Field("contract_id") String contractId,
	                                            @Field("demander_user_id") String demanderUserId,
	                                            @Field("theme_name") String themeName, @Field(
			"place_name") String placeName, @Field("terminal_id") String terminalId,
	                                            @Field("num_people") String numPeople, @Field(
			"conference_effect") String conferenceEffect,
	                                            @Field("sign_table_imgs") String signTableImgs,
	                                            @Field("conference_imgs") String conferenceImgs,
	                                            @Field("address") String address, @Field("longitude") String longitude,
	                                            @Field("latitude") String latitude, @Field("desc") String desc, @Field(
			"voice_path") String voicePath, @Field("voice_duration") String voiceDuration);
	
	/**
	 * No form annotation and no parameters, so this POST is sent without a form body.
	 */
	@POST("/api/v1/bidConferencePublicity/terminalList")
	Observable<CommonEntity<TerminalDTO>> terminalList();
}
