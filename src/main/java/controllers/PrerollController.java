package controllers;

/**
 * A controller whose item may open with a pre-roll: INITIALIZE first asks the ad listener
 * (PrerollCheckState).
 */
public class PrerollController extends PlaybackController {
}
