/*
 * Exercises UserApi's account, SMS, password-reset, profile and feedback calls against the backend
 * held by the BackendRule rule. Every call takes an Answer callback, and the test then blocks in
 * Answer.await until onSuccess or onError has fired before reading result, code or msg. The
 * register helper chains two calls: it fetches the question list, then registers with the first
 * question, and most tests start from it. Each test uses its own phone number. Some steps reach
 * into server.backend directly, to read an issued SMS code or to post a reply.
 */
package app.feedback.api;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privevia.network.BackendRule;
import com.privevia.user.api.domain.CheckAnswerDO;
import com.privevia.user.api.domain.FeedbackDo;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.ResetPassDO;
import com.privevia.user.api.domain.UserDO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserApiTest {
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Collects the outcome of one call. onSuccess fills result and onError fills code and msg;
     * whichever runs also sets done, and await waits for that flag.
     */
    static class Answer<T> implements UserApi.ApiCallback<T> {
        T result;
        Integer code;
        String msg;
        /**
         * done is the flag await polls. Both callbacks set it after the data fields, so those
         * fields are filled in when the wait ends.
         */
        boolean done;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /**
         * Returns this, so a wait and a field read fit in one expression, as in
         * questions.await().result.
         */
        Answer<T> await() throws InterruptedException {
            BackendRule.await(() -> done);
            return this;
        }
    }

    /**
     * Registers with the first question from queryQuestions, password "secret" and answer
     * "answer". Later steps log in with that password or reset with that answer. Returns the user
     * as onSuccess delivered it.
     */
    private UserDO register(String phone) throws Exception {
        Answer<List<QuestionDO>> questions = new Answer<>();
        new UserApi().queryQuestions(questions);
        // get(0) needs the backend to offer at least one question; an empty list would throw here.
        QuestionDO q = questions.await().result.get(0);
        Answer<UserDO> reg = new Answer<>();
        new UserApi().register("nick" + phone, phone, "secret", q.id, q.question, "answer", reg);
        return reg.await().result;
    }

    @Test
    public void registerStoresUserAndLoginChecksPassword() throws Exception {
        UserDO user = register("13811112222");
        // A password registration reports login type PHONE_PASS, and question_id 1 comes from the
        // first question that register picked.
        assertEquals("PHONE_PASS", user.getLogin_type());
        assertEquals(1, user.getQuestion_id());

        Answer<UserDO> ok = new Answer<>();
        new UserApi().login("13811112222", "secret", ok);
        assertEquals(user.getId(), ok.await().result.getId());
        Answer<UserDO> wrong = new Answer<>();
        new UserApi().login("13811112222", "nope", wrong);
        // A wrong password comes back through onError with code -1, so result stays null and code
        // is checked instead.
        assertEquals(Integer.valueOf(-1), wrong.await().code);
    }

    @Test
    public void smsCodeIsIssuedPerPhoneAndChecked() throws Exception {
        Answer<Object> sent = new Answer<>();
        new UserApi().sendSmsCode("13822223333", sent);
        sent.await();
        Answer<UserDO> bad = new Answer<>();
        new UserApi().loginBySms("13822223333", "x", bad);
        // A wrong SMS code is rejected through onError, and the asserted text is the msg the
        // backend sends.
        assertEquals("验证码错误", bad.await().msg);
        Answer<UserDO> good = new Answer<>();
        // The right code is read straight from the backend for this phone, which only works after
        // sendSmsCode has issued one.
        new UserApi().loginBySms("13822223333", server.backend.smsCode("13822223333"), good);
        assertEquals("PHONE_SMS", good.await().result.getLogin_type());
    }

    @Test
    public void resetByQuestionChecksTheAnswer() throws Exception {
        UserDO user = register("13833334444");
        String qid = String.valueOf(user.getQuestion_id());
        Answer<CheckAnswerDO> check = new Answer<>();
        // The question id travels as a string. A wrong answer still arrives through onSuccess, as
        // a CheckAnswerDO whose isSuccess is false, not through onError.
        new UserApi().checkQa("13833334444", qid, user.getQuestion(), "wrong", check);
        assertFalse(check.await().result.isSuccess());
        Answer<ResetPassDO> reset = new Answer<>();
        // The reset uses the registration answer; the login that follows with "newpass" then
        // proves the password changed for the same user id.
        new UserApi().resetPasswordByQa("13833334444", "newpass", qid, user.getQuestion(), "answer", reset);
        assertTrue(reset.await().result.isSuccess());
        Answer<UserDO> login = new Answer<>();
        new UserApi().login("13833334444", "newpass", login);
        assertEquals(user.getId(), login.await().result.getId());
    }

    @Test
    public void profileChangePersists() throws Exception {
        UserDO user = register("13844445555");
        Answer<UserDO> mod = new Answer<>();
        new UserApi().modifyUserInfo(user.getId(), "address", "北京", mod);
        mod.await();
        Answer<UserDO> fetched = new Answer<>();
        // fetchUserInfo takes the id as a string together with the token issued at registration.
        new UserApi().fetchUserInfo(String.valueOf(user.getId()), user.getToken(), fetched);
        assertEquals("北京", fetched.await().result.getAddress());
    }

    @Test
    public void feedbackIsStoredWithUnreadCount() throws Exception {
        UserDO user = register("13855556666");
        Answer<Object> sent = new Answer<>();
        new UserApi().submitFeedback(user.getId(), user.getNickname(), "投屏没有声音", sent);
        sent.await();
        // The backend adds a reply to this user's feedback, which is what makes the unread count 1
        // below.
        server.backend.reply(user.getId(), "已修复");
        Answer<Integer> unread = new Answer<>();
        new UserApi().getUnreadFeedbackCount(user.getId(), unread);
        assertEquals(Integer.valueOf(1), unread.await().result);
        Answer<Object> read = new Answer<>();
        // Marking feedback read takes the unread count to 0, checked at the end, while the reply
        // text stays readable through getAllFeedback.
        new UserApi().updateFeedbackStatus(user.getId(), read);
        read.await();
        Answer<List<FeedbackDo>> all = new Answer<>();
        new UserApi().getAllFeedback(user.getId(), all);
        assertEquals("已修复", all.await().result.get(0).reply);
        Answer<Integer> none = new Answer<>();
        new UserApi().getUnreadFeedbackCount(user.getId(), none);
        assertEquals(Integer.valueOf(0), none.await().result);
    }
}
