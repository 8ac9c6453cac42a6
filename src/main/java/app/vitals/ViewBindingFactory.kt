/*
 * Inflates one of six activity layouts, chosen by a small integer, and returns a view binding for
 * it only after every required child has been found. The activity and viewType are fixed when the
 * object is built. createBinding inflates the matching layout without a parent, then tests a fixed
 * list of child ids in order, each test nested inside the previous one. When all of them resolve,
 * it builds the binding from the kept views; the first id that is absent ends the walk with a
 * NullPointerException that names that id. Because the class is also a zero-argument function,
 * invoke just runs createBinding, so an instance can be passed wherever a () -> Any is expected.
 */
package app.vitals

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.d2d.mobile.customui.DotProgressBar
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.utils.BaseStatusBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mdstelehealth.provider.R
import com.mukesh.OtpView

import app.databinding.BatterySaverStepTwoBinding
import app.databinding.ChatToolbarBinding
import app.databinding.ContainerBinding
import app.databinding.EcgDetailBinding
import app.databinding.LogoRowBinding
import app.databinding.MonitoringBinding
import app.databinding.OtpLayoutBinding
import app.databinding.SleepDetailBinding
import app.databinding.VerifyLoginOtpBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function0
import androidx.appcompat.app.AppCompatActivity as m_2
import kotlin.jvm.internal.Lambda

/**
 * Holds the two inputs behind every call: the activity whose layoutInflater does the inflating,
 * and viewType, which picks the layout. Neither changes after construction, so repeated calls
 * produce the same kind of binding, each time on a new view tree. Extending Lambda with arity 0
 * and implementing Function0 lets the object stand in for a no-argument lambda.
 */
class ViewBindingFactory constructor(
	val activity: m_2,
	val viewType: Int,
	) : Lambda<Any>(0), Function0<Any> {
	/**
	 * Returns a binding or throws; no branch returns null. Every branch has the same shape. It
	 * inflates, then stores each id in viewId just before looking it up, so the throw at the end
	 * of the branch reports the id that failed. Some views are only checked for presence and then
	 * dropped. The views that are kept go to the binding's constructor in its parameter order. A
	 * ClassCastException can also escape if a found view, or the root, is not of the class it is
	 * cast to.
	 */
	fun createBinding(): ViewBinding {
		// The values 0 to 5 each select their own layout. Any other value, negative or above 5,
		// falls to the else branch and its login OTP layout.
		when(viewType) {
			0-> {
				// Inflating with a null parent and attachToRoot false gives a detached tree. The
				// root is not added anywhere here, so whoever receives the binding must place it.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_ecgdetail, null, false);
				// viewId is written before each lookup and read only by the final throw. After a
				// failed check it therefore still holds the id that was missing. It is declared
				// inside each branch, so the reported id always belongs to the layout being built.
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				// The status bar is required, but the lookup result is discarded. Only its
				// presence matters.
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					viewId = com.mdstelehealth.provider.R.id.dotProgressBar;
					val dotProgressBar = ViewFinder.findChildViewById(view, viewId) as DotProgressBar?;
					if(dotProgressBar != null) {
						viewId = com.mdstelehealth.provider.R.id.fbEcgAnalyzer;
						val fbEcgAnalyzer = ViewFinder.findChildViewById(view, viewId) as FloatingActionButton?;
						if(fbEcgAnalyzer != null) {
							viewId = com.mdstelehealth.provider.R.id.iv_analysis_result;
							val ivAnalysisResult = ViewFinder.findChildViewById(view, viewId) as ImageView?;
							if(ivAnalysisResult != null) {
								viewId = com.mdstelehealth.provider.R.id.ivLeft;
								val ivLeft = ViewFinder.findChildViewById(view, viewId) as ImageView?;
								if(ivLeft != null) {
									viewId = com.mdstelehealth.provider.R.id.ivRight;
									val ivRight = ViewFinder.findChildViewById(view, viewId) as ImageView?;
									if(ivRight != null) {
										viewId = com.mdstelehealth.provider.R.id.llAnalysis;
										// The five container checks from llAnalysis through rlMain
										// only guard the layout's structure. None of these views
										// is handed to the binding constructor.
										if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
											viewId = com.mdstelehealth.provider.R.id.llAnalysisList;
											if((ViewFinder.findChildViewById(view, viewId) as LinearLayout?) != null) {
												viewId = com.mdstelehealth.provider.R.id.llAnalysisResult;
												if((ViewFinder.findChildViewById(view, viewId) as LinearLayout?) != null) {
													viewId = com.mdstelehealth.provider.R.id.llDetail;
													if((ViewFinder.findChildViewById(view, viewId) as LinearLayout?) != null) {
														viewId = com.mdstelehealth.provider.R.id.rlEcgContainer;
														if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
															viewId = com.mdstelehealth.provider.R.id.rlMain;
															if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
																viewId = com.mdstelehealth.provider.R.id.rvAnalysisList;
																val rvAnalysisList = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																if(rvAnalysisList != null) {
																	viewId = com.mdstelehealth.provider.R.id.svDetail;
																	val svDetail = ViewFinder.findChildViewById(view, viewId) as ScrollView?;
																	if(svDetail != null) {
																		// This R is the imported class, the same one spelled
																		// out in full on the other lookups. The toolbar is
																		// looked up as a plain View and given to
																		// ChatToolbarBinding.bind. The resulting nested
																		// binding is not passed into EcgDetailBinding.
																		viewId = R.id.toolbar;
																		val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
																		if(toolbar != null) {
																			ChatToolbarBinding.bind(toolbar);
																			viewId = com.mdstelehealth.provider.R.id.tvAnalysisHr;
																			val tvAnalysisHr = ViewFinder.findChildViewById(view, viewId) as TextView?;
																			if(tvAnalysisHr != null) {
																				viewId = com.mdstelehealth.provider.R.id.tvAnalysisOrderNo;
																				val tvAnalysisOrderNo = ViewFinder.findChildViewById(view, viewId) as TextView?;
																				if(tvAnalysisOrderNo != null) {
																					viewId = com.mdstelehealth.provider.R.id.tvAnalysisResult;
																					val tvAnalysisResult = ViewFinder.findChildViewById(view, viewId) as TextView?;
																					if(tvAnalysisResult != null) {
																						viewId = com.mdstelehealth.provider.R.id.tvAnalysisTime;
																						val tvAnalysisTime = ViewFinder.findChildViewById(view, viewId) as TextView?;
																						if(tvAnalysisTime != null) {
																							// Reached only after all nineteen checks in this
																							// branch have passed. Eleven of the checked children
																							// are passed after the root. The root must be a
																							// LinearLayout; any other root type fails this cast
																							// with a ClassCastException rather than the
																							// missing-view exception below.
																							return EcgDetailBinding(view as LinearLayout, dotProgressBar, fbEcgAnalyzer, ivAnalysisResult, ivLeft, ivRight, rvAnalysisList, svDetail, tvAnalysisHr, tvAnalysisOrderNo, tvAnalysisResult, tvAnalysisTime);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Every failed check in the chain ends here. For example, suppose llDetail is
				// absent. The checks through llAnalysisResult succeed, viewId is set to llDetail's
				// id, and its lookup returns null. Each enclosing if then falls through, and the
				// message ends with the name getResourceName gives for llDetail, in
				// package:type/entry form.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			1-> {
				// The chart layout needs six children. Only the back ImageView is kept. The
				// button, chart container, title bar, seek bar and title text are presence checks
				// only.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_ecg_chart_detail, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.ECGAnalyzeBnBack;
				if((ViewFinder.findChildViewById(view, viewId) as Button?) != null) {
					viewId = com.mdstelehealth.provider.R.id.ECGAnalyzeLinearChart;
					if((ViewFinder.findChildViewById(view, viewId) as LinearLayout?) != null) {
						viewId = com.mdstelehealth.provider.R.id.ECGAnalyzeReTitle;
						if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
							viewId = com.mdstelehealth.provider.R.id.ECGAnalyzeSeekBar;
							if((ViewFinder.findChildViewById(view, viewId) as SeekBar?) != null) {
								viewId = com.mdstelehealth.provider.R.id.ECGAnalyzeTextTitle;
								if((ViewFinder.findChildViewById(view, viewId) as TextView?) != null) {
									viewId = com.mdstelehealth.provider.R.id.iv_btn_back;
									val ivBtnBack = ViewFinder.findChildViewById(view, viewId) as ImageView?;
									if(ivBtnBack != null) {
										// The root of this layout must be a RelativeLayout, and
										// the binding receives just the root and the back
										// ImageView.
										return LogoRowBinding(view as RelativeLayout, ivBtnBack);
									}
								}
							}
						}
					}
				}
				// Suppose the seek bar is missing. The lookups before it succeed, viewId holds
				// ECGAnalyzeSeekBar's id when the nested ifs unwind, and that is the name
				// reported, even though the later iv_btn_back was never looked up.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			2-> {
				// Sleep detail has the longest chain in this class, with forty-four checks. Twelve
				// of them are presence checks only: the status bar, five cards, linearCards, four
				// relative containers and the toolbar. The other thirty-two children reach
				// SleepDetailBinding, with the monitoring include passed as its nested binding.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_sleep_detail, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				// The five cards, cardAwake through cardRem, are tested for presence and not kept.
				// The images, lists and labels for each sleep stage are what the binding holds.
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					viewId = com.mdstelehealth.provider.R.id.cardAwake;
					if((ViewFinder.findChildViewById(view, viewId) as MaterialCardView?) != null) {
						viewId = com.mdstelehealth.provider.R.id.cardCore;
						if((ViewFinder.findChildViewById(view, viewId) as MaterialCardView?) != null) {
							viewId = com.mdstelehealth.provider.R.id.cardDeep;
							if((ViewFinder.findChildViewById(view, viewId) as MaterialCardView?) != null) {
								viewId = com.mdstelehealth.provider.R.id.cardLight;
								if((ViewFinder.findChildViewById(view, viewId) as MaterialCardView?) != null) {
									viewId = com.mdstelehealth.provider.R.id.cardRem;
									if((ViewFinder.findChildViewById(view, viewId) as MaterialCardView?) != null) {
										viewId = com.mdstelehealth.provider.R.id.imgAwake;
										val imgAwake = ViewFinder.findChildViewById(view, viewId) as AppCompatImageView?;
										if(imgAwake != null) {
											viewId = com.mdstelehealth.provider.R.id.imgCore;
											val imgCore = ViewFinder.findChildViewById(view, viewId) as AppCompatImageView?;
											if(imgCore != null) {
												viewId = com.mdstelehealth.provider.R.id.imgDeep;
												val imgDeep = ViewFinder.findChildViewById(view, viewId) as AppCompatImageView?;
												if(imgDeep != null) {
													viewId = com.mdstelehealth.provider.R.id.imgLight;
													val imgLight = ViewFinder.findChildViewById(view, viewId) as AppCompatImageView?;
													if(imgLight != null) {
														viewId = com.mdstelehealth.provider.R.id.imgRem;
														val imgRem = ViewFinder.findChildViewById(view, viewId) as AppCompatImageView?;
														if(imgRem != null) {
															// layoutMonitoring is found as a plain View and
															// wrapped by MonitoringBinding.bind.
															// SleepDetailBinding receives that nested binding,
															// not the view itself.
															viewId = R.id.layoutMonitoring;
															val layoutMonitoring = ViewFinder.findChildViewById<View>(view, viewId);
															if(layoutMonitoring != null) {
																val monitoring = MonitoringBinding.bind(layoutMonitoring);
																viewId = com.mdstelehealth.provider.R.id.linearCards;
																// linearCards and the four relative containers after
																// it are presence-only checks, so removing any of
																// them from the layout makes this branch throw.
																if((ViewFinder.findChildViewById(view, viewId) as LinearLayoutCompat?) != null) {
																	viewId = com.mdstelehealth.provider.R.id.relativeDetail;
																	if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
																		viewId = com.mdstelehealth.provider.R.id.relativeList;
																		if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
																			viewId = com.mdstelehealth.provider.R.id.relativeMain;
																			if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
																				viewId = com.mdstelehealth.provider.R.id.relativeTop;
																				if((ViewFinder.findChildViewById(view, viewId) as RelativeLayout?) != null) {
																					viewId = com.mdstelehealth.provider.R.id.rvAwake;
																					val rvAwake = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																					if(rvAwake != null) {
																						viewId = com.mdstelehealth.provider.R.id.rvCore;
																						val rvCore = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																						if(rvCore != null) {
																							viewId = com.mdstelehealth.provider.R.id.rvDeep;
																							val rvDeep = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																							if(rvDeep != null) {
																								viewId = com.mdstelehealth.provider.R.id.rvLight;
																								val rvLight = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																								if(rvLight != null) {
																									viewId = com.mdstelehealth.provider.R.id.rvRem;
																									val rvRem = ViewFinder.findChildViewById(view, viewId) as RecyclerView?;
																									if(rvRem != null) {
																										// As in the ECG branch, the toolbar must exist and
																										// is bound with ChatToolbarBinding. That binding is
																										// not kept.
																										viewId = R.id.toolbar;
																										val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
																										if(toolbar != null) {
																											ChatToolbarBinding.bind(toolbar);
																											viewId = com.mdstelehealth.provider.R.id.tvAsleep;
																											val tvAsleep = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																											if(tvAsleep != null) {
																												viewId = com.mdstelehealth.provider.R.id.tvAsleepTime;
																												val tvAsleepTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																												if(tvAsleepTime != null) {
																													viewId = com.mdstelehealth.provider.R.id.tvAwakeTime;
																													val tvAwakeTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																													if(tvAwakeTime != null) {
																														viewId = com.mdstelehealth.provider.R.id.tvAwakeTitle;
																														val tvAwakeTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																														if(tvAwakeTitle != null) {
																															viewId = com.mdstelehealth.provider.R.id.tvCoreTime;
																															val tvCoreTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																															if(tvCoreTime != null) {
																																viewId = com.mdstelehealth.provider.R.id.tvCoreTitle;
																																val tvCoreTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																if(tvCoreTitle != null) {
																																	viewId = com.mdstelehealth.provider.R.id.tvDeepTime;
																																	val tvDeepTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																	if(tvDeepTime != null) {
																																		viewId = com.mdstelehealth.provider.R.id.tvDeepTitle;
																																		val tvDeepTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																		if(tvDeepTitle != null) {
																																			viewId = com.mdstelehealth.provider.R.id.tvInbed;
																																			val tvInbed = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																			if(tvInbed != null) {
																																				viewId = com.mdstelehealth.provider.R.id.tvInbedTime;
																																				val tvInbedTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																				if(tvInbedTime != null) {
																																					viewId = com.mdstelehealth.provider.R.id.tvLightTime;
																																					val tvLightTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																					if(tvLightTime != null) {
																																						viewId = com.mdstelehealth.provider.R.id.tvLightTitle;
																																						val tvLightTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																						if(tvLightTitle != null) {
																																							viewId = com.mdstelehealth.provider.R.id.tvNoDataAwake;
																																							// The five no-data labels are cast to TextView,
																																							// while the other labels in this chain are cast to
																																							// AppCompatTextView. Swapping a plain TextView into
																																							// one of the AppCompatTextView slots would fail that
																																							// cast with a ClassCastException, not with the
																																							// missing-view exception.
																																							val tvNoDataAwake = ViewFinder.findChildViewById(view, viewId) as TextView?;
																																							if(tvNoDataAwake != null) {
																																								viewId = com.mdstelehealth.provider.R.id.tvNoDataCore;
																																								val tvNoDataCore = ViewFinder.findChildViewById(view, viewId) as TextView?;
																																								if(tvNoDataCore != null) {
																																									viewId = com.mdstelehealth.provider.R.id.tvNoDataDeep;
																																									val tvNoDataDeep = ViewFinder.findChildViewById(view, viewId) as TextView?;
																																									if(tvNoDataDeep != null) {
																																										viewId = com.mdstelehealth.provider.R.id.tvNoDataLight;
																																										val tvNoDataLight = ViewFinder.findChildViewById(view, viewId) as TextView?;
																																										if(tvNoDataLight != null) {
																																											viewId = com.mdstelehealth.provider.R.id.tvNoDataRem;
																																											val tvNoDataRem = ViewFinder.findChildViewById(view, viewId) as TextView?;
																																											if(tvNoDataRem != null) {
																																												viewId = com.mdstelehealth.provider.R.id.tvRemTime;
																																												val tvRemTime = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																												if(tvRemTime != null) {
																																													viewId = com.mdstelehealth.provider.R.id.tvRemTitle;
																																													val tvRemTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																													if(tvRemTitle != null) {
																																														viewId = com.mdstelehealth.provider.R.id.tvSource;
																																														val tvSource = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																														if(tvSource != null) {
																																															viewId = com.mdstelehealth.provider.R.id.tvSourceVal;
																																															val tvSourceVal = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
																																															if(tvSourceVal != null) {
																																																// The root must be a RelativeLayout. There are
																																																// thirty-three arguments: the root, five images, the
																																																// monitoring binding, five lists and twenty-one text
																																																// views, in constructor order.
																																																return SleepDetailBinding(view as RelativeLayout, imgAwake, imgCore, imgDeep, imgLight, imgRem, monitoring, rvAwake, rvCore, rvDeep, rvLight, rvRem, tvAsleep, tvAsleepTime, tvAwakeTime, tvAwakeTitle, tvCoreTime, tvCoreTitle, tvDeepTime, tvDeepTitle, tvInbed, tvInbedTime, tvLightTime, tvLightTitle, tvNoDataAwake, tvNoDataCore, tvNoDataDeep, tvNoDataLight, tvNoDataRem, tvRemTime, tvRemTitle, tvSource, tvSourceVal);
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// For example, if tvRemTitle is absent, all forty-one earlier checks succeed,
				// viewId holds tvRemTitle's id, and that name is reported. tvSource and
				// tvSourceVal are never looked up.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			3-> {
				// The sleep progress layout requires only three ids: the status bar,
				// layoutMonitoring and the toolbar. The two progress containers between them do
				// not decide the outcome.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_sleep_progress, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					// The progress containers are optional: looked up, but never required.
					ViewFinder.findChildViewById(view, com.mdstelehealth.provider.R.id.healthProgressContainer) as FrameLayout?;
					// The optional container lookup above does not touch viewId, so until this
					// line it still holds base_status_bar's id. A failure here or later reports
					// only one of the three required ids.
					viewId = R.id.layoutMonitoring;
					val layoutMonitoring = ViewFinder.findChildViewById<View>(view, viewId);
					if(layoutMonitoring != null) {
						val monitoring = MonitoringBinding.bind(layoutMonitoring);
						ViewFinder.findChildViewById(view, com.mdstelehealth.provider.R.id.sleepProgressContainer) as FrameLayout?;
						viewId = R.id.toolbar;
						val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
						if(toolbar != null) {
							ChatToolbarBinding.bind(toolbar);
							// ContainerBinding receives only the LinearLayout root and the
							// monitoring binding. The toolbar binding and the containers are not
							// passed on.
							return ContainerBinding(view as LinearLayout, monitoring);
						}
					}
				}
				// For example, with the toolbar missing, viewId holds R.id.toolbar and the message
				// names toolbar. A missing optional container never reaches this throw.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			4-> {
				// Battery saver step two needs the status bar and the toolbar, but keeps neither.
				// The six text views after them are all kept and passed in lookup order.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_battery_saver_step_two, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					viewId = R.id.toolbar;
					val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
					if(toolbar != null) {
						ChatToolbarBinding.bind(toolbar);
						viewId = com.mdstelehealth.provider.R.id.tvAdvancedInfo;
						val tvAdvancedInfo = ViewFinder.findChildViewById(view, viewId) as TextView?;
						if(tvAdvancedInfo != null) {
							viewId = com.mdstelehealth.provider.R.id.tvAdvancedTitle;
							val tvAdvancedTitle = ViewFinder.findChildViewById(view, viewId) as TextView?;
							if(tvAdvancedTitle != null) {
								viewId = com.mdstelehealth.provider.R.id.tvCompletedTitle;
								val tvCompletedTitle = ViewFinder.findChildViewById(view, viewId) as TextView?;
								if(tvCompletedTitle != null) {
									viewId = com.mdstelehealth.provider.R.id.tvDeviceInfo;
									val tvDeviceInfo = ViewFinder.findChildViewById(view, viewId) as TextView?;
									if(tvDeviceInfo != null) {
										viewId = com.mdstelehealth.provider.R.id.tvInstructionsTitle;
										val tvInstructionsTitle = ViewFinder.findChildViewById(view, viewId) as TextView?;
										if(tvInstructionsTitle != null) {
											viewId = com.mdstelehealth.provider.R.id.tvYes;
											val tvYes = ViewFinder.findChildViewById(view, viewId) as TextView?;
											if(tvYes != null) {
												// The root must be a LinearLayout. The six labels,
												// tvAdvancedInfo through tvYes, fill the remaining
												// constructor parameters in the same order they were
												// checked.
												return BatterySaverStepTwoBinding(view as LinearLayout, tvAdvancedInfo, tvAdvancedTitle, tvCompletedTitle, tvDeviceInfo, tvInstructionsTitle, tvYes);
											}
										}
									}
								}
							}
						}
					}
				}
				// For example, if tvYes is missing, the five earlier labels resolve and the
				// message names tvYes. If the toolbar is missing instead, no label is looked up at
				// all.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			5-> {
				// The two-factor OTP layout runs eight checks and keeps six of them: the verify
				// button, the OTP field and four labels. The status bar and toolbar are required
				// but not kept.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_2fa_otp, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					viewId = com.mdstelehealth.provider.R.id.btnOtpVerify;
					val btnOtpVerify = ViewFinder.findChildViewById(view, viewId) as CircularProgressButton?;
					if(btnOtpVerify != null) {
						viewId = com.mdstelehealth.provider.R.id.otpView;
						val otpView = ViewFinder.findChildViewById(view, viewId) as OtpView?;
						if(otpView != null) {
							viewId = R.id.toolbar;
							val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
							if(toolbar != null) {
								ChatToolbarBinding.bind(toolbar);
								viewId = com.mdstelehealth.provider.R.id.tvOtpTimer;
								val tvOtpTimer = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
								if(tvOtpTimer != null) {
									viewId = com.mdstelehealth.provider.R.id.tvResendOtp;
									val tvResendOtp = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
									if(tvResendOtp != null) {
										viewId = com.mdstelehealth.provider.R.id.tvVerificationInfo;
										val tvVerificationInfo = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
										if(tvVerificationInfo != null) {
											viewId = com.mdstelehealth.provider.R.id.tvVerificationTitle;
											val tvVerificationTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
											if(tvVerificationTitle != null) {
												// The root must be a LinearLayoutCompat. The OTP
												// field found under otpView is passed in second
												// position after the button, ahead of the four
												// labels.
												return OtpLayoutBinding(view as LinearLayoutCompat, btnOtpVerify, otpView, tvOtpTimer, tvResendOtp, tvVerificationInfo, tvVerificationTitle);
											}
										}
									}
								}
							}
						}
					}
				}
				// For example, if otpView is absent, the button check has already passed, viewId
				// holds otpView's id, and that name is reported before the toolbar is ever looked
				// up.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
			else-> {
				// This branch handles every viewType not matched above. It mirrors the two-factor
				// branch, but looks up the OTP field under loginOtpView and adds
				// tvUsePasswordToLogin, giving nine checks with seven children kept.
				val view = activity.layoutInflater.inflate(com.mdstelehealth.provider.R.layout.activity_verify_login_otp, null, false);
				var viewId: Int;
				viewId = com.mdstelehealth.provider.R.id.base_status_bar;
				if((ViewFinder.findChildViewById(view, viewId) as BaseStatusBar?) != null) {
					viewId = com.mdstelehealth.provider.R.id.btnOtpVerify;
					val btnOtpVerify = ViewFinder.findChildViewById(view, viewId) as CircularProgressButton?;
					if(btnOtpVerify != null) {
						viewId = com.mdstelehealth.provider.R.id.loginOtpView;
						val loginOtpView = ViewFinder.findChildViewById(view, viewId) as OtpView?;
						if(loginOtpView != null) {
							viewId = R.id.toolbar;
							val toolbar = ViewFinder.findChildViewById<View>(view, viewId);
							if(toolbar != null) {
								ChatToolbarBinding.bind(toolbar);
								viewId = com.mdstelehealth.provider.R.id.tvOtpTimer;
								val tvOtpTimer = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
								if(tvOtpTimer != null) {
									viewId = com.mdstelehealth.provider.R.id.tvResendOtp;
									val tvResendOtp = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
									if(tvResendOtp != null) {
										viewId = com.mdstelehealth.provider.R.id.tvUsePasswordToLogin;
										val tvUsePasswordToLogin = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
										if(tvUsePasswordToLogin != null) {
											viewId = com.mdstelehealth.provider.R.id.tvVerificationInfo;
											val tvVerificationInfo = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
											if(tvVerificationInfo != null) {
												viewId = com.mdstelehealth.provider.R.id.tvVerificationTitle;
												val tvVerificationTitle = ViewFinder.findChildViewById(view, viewId) as AppCompatTextView?;
												if(tvVerificationTitle != null) {
													// The root must be a LinearLayoutCompat.
													// tvUsePasswordToLogin sits between tvResendOtp and
													// tvVerificationInfo, matching the order in which
													// the lookups ran.
													return VerifyLoginOtpBinding(view as LinearLayoutCompat, btnOtpVerify, loginOtpView, tvOtpTimer, tvResendOtp, tvUsePasswordToLogin, tvVerificationInfo, tvVerificationTitle);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// For example, if tvUsePasswordToLogin is missing, the lookups before it succeed
				// and its name is reported. So a layout built for the two-factor branch fails
				// here, because it has no such label.
				throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
			}
		}
	}

	/**
	 * Satisfies Function0 by delegating to createBinding, and any exception from it propagates
	 * unchanged. Each call inflates a new tree, so a caller that needs one binding should keep the
	 * returned value. The return type is Any, so callers cast it to the binding that matches
	 * viewType, for example EcgDetailBinding for 0.
	 */
	override fun invoke(): Any {
		return createBinding();
	}
}
