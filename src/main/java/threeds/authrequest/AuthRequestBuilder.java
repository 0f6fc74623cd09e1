/*
 * Builds a JsonMessage of field flags and names from an AuthRequestData object, one flag per
 * checked field. buildBaseFields checks the fields shared by every request: transaction IDs, ACS
 * counter, TransStatus and reason, message version and SDK ID. buildByMessageCode first handles an
 * empty TransStatus. When TransStatus is "N" it checks the device channel's format and dispatches
 * on it, and each recognised code starts from buildBaseFields and then adds its own checks. Both
 * methods read and rewrite the two public static seeds at nearly every step, so a result can
 * depend on every earlier call in the process, including calls from other threads.
 */
package threeds.authrequest;

public final class AuthRequestBuilder {
    // Running state that is mixed on every step; its parity selects some branches.
    public static int seedLast = 0;
    /**
     * Starts at 1 while seedLast starts at 0, so the first ThreeDSServerTransID check of a fresh
     * process computes 1 + 107 = 108, which is even, and adds that flag as false.
     */
    public static int seedNext = 1;

    /**
     * Builds a message in which the base fields of the data are checked.
     *
     * @param data parameter object, including fields that are set
     * @return message with the base fields checked
     */
    public static JsonMessage buildBaseFields(AuthRequestData data) {
        // Each field that is present adds one named flag. Most flags are plain false, but
        // ThreeDSServerTransID, AcsCounterAtoS and AcsTransID take their value from the parity of
        // a seed sum, so the same data can give different flags on different calls.
        JsonMessage msg = new JsonMessage();

        if (!StringChecks.isEmpty(data.getThreeDsServerTransId())) {
            int next = seedNext;
            // (n & 107) + (n | 107) always equals n + 107, because the AND and OR together count
            // each bit of both operands once; the flag is true only when that sum is odd.
            int sum = (next & 107) + (next | 107);
            seedLast = sum % 128;
            if (sum % 2 != 0) {
                msg.addFlag("ThreeDSServerTransID", true);
            } else {
                msg.addFlag("ThreeDSServerTransID", false);
            }
        }

        if (!StringChecks.isEmpty(data.getAcsCounterAtoS())) {
            // Continuing the fresh-process example, seedLast is 108, so 108 + 89 = 197 is odd,
            // seedNext becomes 69 and the flag is false.
            int sum = seedLast + 89;
            seedNext = sum % 128;
            if (sum % 2 == 0) {
                msg.addFlag("AcsCounterAtoS", true);
            } else {
                msg.addFlag("AcsCounterAtoS", false);
            }
        }

        if (!StringChecks.isEmpty(data.getAcsTransId())) {
            int last = seedLast;
            int both = last & 121;
            int onlyOne = (last | 121) & ~both;
            int carry = both << 1;
            // onlyOne is last ^ 121 and carry is twice last & 121, so this expression reduces to
            // last + 121; an even sum gives true.
            int sum = ((onlyOne | carry) << 1) - (onlyOne ^ carry);
            seedNext = sum % 128;
            if (sum % 2 == 0) {
                msg.addFlag("AcsTransID", true);
            } else {
                msg.addFlag("AcsTransID", false);
            }
            int step = seedNext + 76;
            // ~step + 2 * step equals step - 1, so seedLast becomes (seedNext + 75) % 128.
            seedLast = (~step + (step << 1)) % 128;
        }

        if (!StringChecks.isEmpty(data.getTransStatus())) {
            if (data.getTransStatus().equals("Y")) {
                int next = seedNext;
                // Only the exact, case-sensitive value "Y" triggers the reason check; any other
                // non-empty TransStatus adds no flag here.
                seedLast = ((next & 51) + (next | 51)) % 128;
                /* Check "TransStatusReason" in the defined format, if TransStatus value is "Y" */
                if (!StringChecks.matchesFormat(1, data.getTransStatusReason())) {
                    int next1 = seedNext;
                    int mask = next1 | 23;
                    int left = mask << 1;
                    int right = -(~(next1 & 23) & mask);
                    // left + right here is 2 * (n | 23) - (n ^ 23), which is n + 23.
                    seedLast = (((left | right) << 1) - (right ^ left)) % 128;
                    msg.addFlag("TransStatus", false);
                }
            }
        } else {
            // An empty TransStatus always adds ChallengeCompletionInd as false.
            int last = seedLast;
            // (last ^ 67) + 2 * (last & 67) equals last + 67, and the next mix adds 45 to seedNext
            // in the same way.
            seedNext = ((last ^ 67) + ((last & 67) << 1)) % 128;
            msg.addFlag("ChallengeCompletionInd", false);
            int next = seedNext;
            int both = next & 45;
            int any = next ^ 45 | both;
            seedLast = ((both ^ any) + ((any & both) << 1)) % 128;
        }

        if (!StringChecks.isEmpty(data.getMessageVersion())) {
            // seedNext is written twice; only the second value, seedLast + 79, survives.
            // MessageVersion is flagged false whenever it is non-empty.
            seedNext = (seedLast + 43) % 128;
            msg.addFlag("MessageVersion", false);
            int last = seedLast;
            int mask = last | 79;
            seedNext = ((mask << 1) - (~(last & 79) & mask)) % 128;
        }

        if (!StringChecks.isEmpty(data.getSdkTransId())) {
            int last = seedLast;
            int left = (last ^ 95 | last & 95) << 1;
            int right = -(~last & 95 | last & ~95);
            // left is 2 * (last | 95) and right is -(last ^ 95), so their sum is last + 95; the
            // SdkTransID flag is always false.
            seedNext = (((left | right) << 1) - (right ^ left)) % 128;
            msg.addFlag("SdkTransID", false);
            int next = seedNext;
            seedLast = (((next | 49) << 1) - (next ^ 49)) % 128;
        }

        int last = seedLast;
        int both = last & 121;
        int any = -(-(last ^ 121 | both));
        // The final mix sets seedNext to (seedLast + 121) % 128 on every return, so the next call
        // starts from a different state.
        seedNext = ((both ^ any) + ((any & both) << 1)) % 128;
        return msg;
    }

    /**
     * Builds the message for the data; when TransStatus is "N", the fields
     * belonging to the data's message code are checked as well.
     *
     * @param data parameter object, including fields that are set
     * @return message with the fields checked using the messageCode
     */
    public static JsonMessage buildByMessageCode(AuthRequestData data) {
        // The device channel serves as the message code: it is both the input to the format check
        // and the switch key below.
        String messageCode = data.getDeviceChannel();
        JsonMessage msg = new JsonMessage();

        if (StringChecks.isEmpty(data.getTransStatus())) {
            int next = seedNext;
            int both = next & 87;
            seedLast = android.support.v4.media.session.g_2.c((next ^ 87 | both) << 1, ~-((next | 87) & ~both), 1, 128);
            msg.addFlag("ChallengeCompletionInd", false);
            int next1 = seedNext;
            int left = next1 ^ 89;
            int right = (next1 & 89) << 1;
            // left + right equals seedNext + 89.
            seedLast = (((left | right) << 1) - (right ^ left)) % 128;
        }
        // When the message already reports itself invalid, it is returned with at most the
        // ChallengeCompletionInd flag and no other field checks.
        if (!msg.isValid()) {
            seedNext = (seedLast + 89) % 128;
            return msg;
        }
        int next = seedNext;
        int xor = next ^ 3;
        // ~-xor equals xor - 1, so sum reduces to 2 * (n | 3) - (n ^ 3), that is seedNext + 3.
        int sum = ((next & 3 | xor) << 1) - ~-xor - 1;
        seedLast = sum % 128;
        if (sum % 2 != 0) {
            data.getTransStatus().equalsIgnoreCase("N");
            throw new NullPointerException();
        }

        // "N".equalsIgnoreCase(null) is false, so a null TransStatus skips this block and gets
        // only the base fields at the end.
        if ("N".equalsIgnoreCase(data.getTransStatus())) {
            // The format result becomes the message's validity; on failure, control skips the
            // switch and adds the AcsUiType name.
            msg.setValid(StringChecks.matchesFormat(2, messageCode));
            if (msg.isValid()) {
                int last = seedLast;
                // -2 - ~x equals x - 1, and x is last + 24, so step is seedLast + 23.
                int step = -2 - ~(((last | 24) << 1) - (last ^ 24));
                seedNext = step % 128;
                if (step % 2 == 0) {
                    messageCode.hashCode();
                    int crash = 82 / 0;
                }
                // Every case replaces msg with a new message from buildBaseFields, so the validity
                // just set from the format check does not carry into these branches.
                switch (messageCode) {
                    case "01": {
                        int cur = seedNext;
                        int p = cur & 53;
                        int q = -(-(cur | 53));
                        int r = ((p ^ q) + ((q & p) << 1)) % 128;
                        seedLast = r;
                        int s = r | 93;
                        seedNext = ((s << 1) - (s & ~(r & 93))) % 128;

                        int start = seedLast;
                        int both = start & 83;
                        seedNext = android.support.v4.media.session.g_2.c(both, ~-(-(start ^ 83 | both)), 1, 128);
                        // buildBaseFields also rewrites both seeds, so the mixes after this line
                        // start from the state it leaves behind.
                        msg = buildBaseFields(data);

                        // These two fields are checked with StringChecks.isValid rather than
                        // isEmpty; a failing value adds a false flag.
                        if (!StringChecks.isValid(data.getSubmitAuthenticationLabel())) {
                            int v = seedNext;
                            int x = v & ~17 | ~v & 17;
                            int y = -(-((v & 17) << 1));
                            // x + y is v + 17, and the follow-up mix gives seedNext = (seedLast +
                            // 37) % 128.
                            seedLast = (((x | y) << 1) - (y ^ x)) % 128;
                            msg.addFlag("SubmitAuthenticationLabel", false);
                            int w = seedLast;
                            int z = (w ^ 37 | w & 37) << 1;
                            int u = -(~w & 37 | w & ~37);
                            seedNext = ((z & u) + (u | z)) % 128;
                        }
                        if (!StringChecks.isValid(data.getChallengeInfoText())) {
                            int v = seedLast;
                            seedNext = ((v & 21) + (v | 21)) % 128;
                            msg.addFlag("ChallengeInfoText", false);
                            int w = seedNext;
                            int x = (w ^ 31 | w & 31) << 1;
                            int y = -(~w & 31 | w & ~31);
                            seedLast = ((x & y) + (y | x)) % 128;
                        }
                        int v = seedLast;
                        int x = v ^ 109;
                        int y = -(-((v & 109) << 1));
                        int z = (x ^ y) + ((x & y) << 1);
                        seedNext = z % 128;
                        if (z % 2 == 0) {
                            throw new NullPointerException();
                        }
                        int w = v | 23;
                        int u = (w << 1) - (~(v & 23) & w);
                        seedNext = u % 128;
                        if (u % 2 == 0) {
                            throw new NullPointerException();
                        }
                        return msg;
                    }
                    case "02": {
                        int cur = seedLast;
                        int p = cur & 83;
                        int q = -(-(cur ^ 83 | p));
                        seedNext = (((p | q) << 1) - (q ^ p)) % 128;

                        int start = seedLast;
                        int mixed = (start ^ 55) + ((start & 55) << 1);
                        seedNext = mixed % 128;
                        msg = buildBaseFields(data);
                        // The ChallengeInfoText check is read here, before the parity test, and
                        // used later through hasInfoText.
                        boolean hasInfoText = StringChecks.isValid(data.getChallengeInfoText());
                        if (mixed % 2 == 0) {
                            int crash = 88 / 0;
                        }

                        if (!hasInfoText) {
                            int v = seedNext;
                            int x = v ^ 93;
                            int y = -(-((v & 93) << 1));
                            seedLast = (((x | y) << 1) - (y ^ x)) % 128;
                            msg.addFlag("ChallengeInfoText", false);
                            int w = seedNext;
                            seedLast = ((w & 17) + (w | 17)) % 128;
                        }
                        if (!StringChecks.isValid(data.getSubmitAuthenticationLabel())) {
                            int v = seedNext;
                            seedLast = (((v | 23) << 1) - (v ^ 23)) % 128;
                            msg.addFlag("SubmitAuthenticationLabel", false);
                            int w = seedLast;
                            int x = w ^ 7;
                            int y = -(-((w & 7) << 1));
                            seedNext = (((x | y) << 1) - (y ^ x)) % 128;
                        }
                        // An empty ChallengeSelectInfo collection, with size 0, adds a false flag.
                        if (data.getChallengeSelectInfo().size() <= 0) {
                            int v = seedLast;
                            int x = v & 65;
                            int y = (v | 65) & ~x;
                            int z = x << 1;
                            seedNext = ((y & z) + (y | z)) % 128;
                            msg.addFlag("ChallengeSelectInfo", false);
                            // This overwrites the seedNext computed two lines earlier with
                            // seedLast + 87.
                            seedNext = (seedLast + 87) % 128;
                        }
                        int v = seedLast;
                        int x = v & 51;
                        // After removing the ~- and -1 terms, this is 2 * (v | 51) - (v ^ 51), or
                        // seedLast + 51.
                        int y = ((v ^ 51 | x) << 1) - ~-((v | 51) & ~x) - 1;
                        int z = y % 128;
                        seedNext = z;
                        if (y % 2 == 0) {
                            throw new NullPointerException();
                        }
                        int w = z & 99;
                        int u = -(-(z ^ 99 | w));
                        int t = (w & u) + (u | w);
                        // t is (z & 99) + (z | 99), that is z + 99, stored in seedLast.
                        seedLast = t % 128;
                        if (t % 2 != 0) {
                            int crash = 63 / 0;
                        }
                        return msg;
                    }
                    case "03": {
                        int cur = seedLast;
                        int p = (cur ^ 121 | cur & 121) << 1;
                        int q = -(~cur & 121 | cur & ~121);
                        int r = ((p ^ q) + ((q & p) << 1)) % 128;
                        seedNext = r;
                        // r is cur + 121 and this line adds 101 to it, so both seeds move before
                        // buildBaseFields runs.
                        seedLast = (((r ^ 101 | r & 101) << 1) - (r & ~101 | ~r & 101)) % 128;

                        int start = seedLast;
                        int both = start & 101;
                        int any = start ^ 101 | both;
                        seedNext = (((both | any) << 1) - (any ^ both)) % 128;
                        msg = buildBaseFields(data);

                        if (!StringChecks.isValid(data.getChallengeInfoText())) {
                            int v = seedNext;
                            int x = (v & ~53 | ~v & 53) + ((v & 53) << 1);
                            seedLast = x % 128;
                            msg.addFlag("ChallengeInfoText", false);
                            int w = seedNext;
                            int y = (w & 24) + (w | 24);
                            // y is w + 24 and ~y + 2y is y - 1, giving seedLast = (seedNext + 23)
                            // % 128.
                            seedLast = (~y + (y << 1)) % 128;
                        }
                        if (!StringChecks.isValid(data.getSubmitAuthenticationLabel())) {
                            int v = seedLast;
                            seedNext = ((v & 17) + (v | 17)) % 128;
                            msg.addFlag("SubmitAuthenticationLabel", false);
                            int w = seedNext;
                            seedLast = ((w ^ 47) + ((w & 47) << 1)) % 128;
                        }
                        if (data.getChallengeSelectInfo().size() <= 0) {
                            int v = seedNext;
                            seedLast = (((v | 15) << 1) - (v ^ 15)) % 128;
                            msg.addFlag("ChallengeSelectInfo", false);
                            int w = seedNext;
                            int x = w & 111;
                            int y = (w | 111) & ~x;
                            int z = -(-(x << 1));
                            seedLast = ((y & z) + (y | z)) % 128;
                        }
                        // tail is seedLast + 39; for example, 10 gives 49 and seedNext 49.
                        int tail = seedLast + 39;
                        seedNext = tail % 128;
                        if (tail % 2 == 0) {
                            int crash = 50 / 0;
                        }
                        return msg;
                    }
                    case "04": {
                        int cur = seedNext;
                        int p = cur & 27;
                        seedLast = (((cur ^ 27 | p) << 1) - ((cur | 27) & ~p)) % 128;

                        // This replaces the seedLast computed just above, which was seedNext + 27,
                        // with seedNext + 15.
                        seedLast = (seedNext + 15) % 128;
                        msg = buildBaseFields(data);

                        if (!StringChecks.isValid(data.getChallengeInfoText())) {
                            int v = seedLast;
                            int x = v & 23;
                            // y equals (v & 23) + (v | 23), which is v + 23. An invalid
                            // ChallengeInfoText is flagged true when that sum is even, for example
                            // v = 1 gives 24 and true, and false when it is odd.
                            int y = x - ~(v ^ 23 | x) - 1;
                            seedNext = y % 128;
                            if (y % 2 == 0) {
                                msg.addFlag("ChallengeInfoText", true);
                            } else {
                                msg.addFlag("ChallengeInfoText", false);
                            }
                            int w = seedNext;
                            int z = (w ^ 45 | w & 45) << 1;
                            int u = -(~w & 45 | w & ~45);
                            seedLast = ((z & u) + (u | z)) % 128;
                        }
                        // Unlike the other fields checked here, OobContinueLabel is flagged false
                        // when it is non-empty; an empty value adds nothing.
                        if (!StringChecks.isEmpty(data.getOobContinueLabel())) {
                            int v = seedLast;
                            int x = v & 123;
                            int y = -(-(v ^ 123 | x));
                            seedNext = ((x & y) + (y | x)) % 128;
                            msg.addFlag("OobContinueLabel", false);
                            int w = seedLast;
                            seedNext = ((w & 67) + (w | 67)) % 128;
                        }
                        int v = seedLast;
                        int x = v & 79;
                        int y = (v ^ 79 | x) << 1;
                        int z = -((v | 79) & ~x);
                        // y + z is 2 * (v | 79) - (v ^ 79), which is seedLast + 79.
                        int w = (y ^ z) + ((z & y) << 1);
                        int u = w % 128;
                        seedNext = u;
                        if (w % 2 == 0) {
                            throw new NullPointerException();
                        }
                        seedLast = android.support.v4.media.session.g_2.c((u ^ 7 | u & 7) << 1,
                                ~-(~u & 7 | u & ~7), 1, 128);
                        return msg;
                    }
                    case "05": {
                        int cur = seedLast;
                        int p = (cur & 82) + (cur | 82);
                        // p is cur + 82 and ~p + 2p is p - 1, so seedNext becomes (seedLast + 81)
                        // % 128.
                        seedNext = (~p + (p << 1)) % 128;

                        int start = seedNext;
                        int left = (start | 107) << 1;
                        int right = -(start ^ 107);
                        // left + right is 2 * (start | 107) - (start ^ 107), which is start + 107.
                        int mixed = (left ^ right) + ((right & left) << 1);
                        seedLast = mixed % 128;
                        if (mixed % 2 != 0) {
                            buildBaseFields(data);
                            StringChecks.isEmpty(data.getAcsHtml());
                            throw new NullPointerException();
                        }
                        msg = buildBaseFields(data);

                        // A non-empty AcsHtml marks the whole message invalid and records the name
                        // AcsHTML, instead of adding a flag.
                        if (!StringChecks.isEmpty(data.getAcsHtml())) {
                            int v = seedNext;
                            int x = (v ^ 58) + ((v & 58) << 1) - 1;
                            seedLast = x % 128;
                            msg.setValid(false);
                            msg.addName("AcsHTML");
                        }
                        int v = seedLast;
                        int x = v & 5;
                        int y = x - ~(v ^ 5 | x) - 1;
                        seedNext = y % 128;
                        if (y % 2 == 0) {
                            throw new NullPointerException();
                        }
                        int z = ((v | 84) << 1) - (v ^ 84);
                        // z is v + 84 and ~z + 2z is z - 1, so seedNext ends as (seedLast + 83) %
                        // 128.
                        seedNext = (~z + (z << 1)) % 128;
                        return msg;
                    }
                    default: {
                        // A code that passes the format check but matches none of the listed cases
                        // gets only the base fields.
                        msg = buildBaseFields(data);
                        int tail = seedNext + 125;
                        seedLast = tail % 128;
                        if (tail % 2 != 0) {
                            throw new NullPointerException();
                        }
                        return msg;
                    }
                }
            }
            // The message code has no valid format
            msg.addName("AcsUiType");
            int cur = seedNext;
            int left = cur ^ 33;
            int right = -(-((cur & 33) << 1));
            // (left & right) + (left | right) equals left + right, which is cur + 33.
            int mixed = (left & right) + (right | left);
            seedLast = mixed % 128;
            if (mixed % 2 != 0) {
                int crash = 6 / 0;
            }
            return msg;
        }

        // Any TransStatus other than "N", compared ignoring case, gets the base fields only, with
        // no checks tied to the device channel.
        msg = buildBaseFields(data);
        int cur = seedNext;
        // (cur & 59) + (cur | 59) equals cur + 59; for example, seedNext 5 gives seedLast 64.
        int mixed = (cur & 59) + (cur | 59);
        seedLast = mixed % 128;
        if (mixed % 2 != 0) {
            throw new NullPointerException();
        }
        return msg;
    }
}
