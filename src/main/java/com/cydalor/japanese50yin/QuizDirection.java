/*
 * Quiz directions; each prints as its lowercase label, which forms part of the statistics
 * preference keys.
 */
package com.cydalor.japanese50yin;

// 测试方向
public enum QuizDirection {
  H2A("h2a"),
  K2A("k2a"),
  A2H("a2h"),
  A2K("a2k");
  
  private String label = null;
  private QuizDirection(String label) {
    this.label = label;
    
  }
  
  @Override
  public final String toString() {
    return label;
    
  }
}
