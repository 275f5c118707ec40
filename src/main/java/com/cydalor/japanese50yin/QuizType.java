/*
 * Quiz item sets; toString gives the lowercase label that starts each statistics preference key.
 */
package com.cydalor.japanese50yin;

// 测试类型
public enum QuizType {
  SYLLABARY("syllabary"),
  VOCAL("vocal"),
  BENDSOUND("bendsound");
  
  private String label = null;
  private QuizType(String label) {
    this.label = label;
    
  }
  
  @Override
  public final String toString() {
    return label;
    
  }
}
